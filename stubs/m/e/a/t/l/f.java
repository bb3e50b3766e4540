// Stand-in for Glide's Transition under its renamed name.
package m.e.a.t.l;

import com.bumptech.glide.request.transition.Transition;

public interface f<R> extends Transition<R> {

    static <R> f<R> of(Transition<R> transition) {
        if (transition == null || transition instanceof f) {
            return (f<R>) transition;
        }
        return transition::transition;
    }
}
