// Stand-in for RxJava 3's functions.Consumer (io.reactivex.rxjava3.functions, renamed n.b.c1.g.g): the real interface under this name.
package n.b.c1.g;

import io.reactivex.rxjava3.functions.Consumer;

public interface g<T> extends Consumer<T> {
}
