// Stand-in for Glide's Resource under its renamed name: wraps a real resource.
package m.e.a.p.k;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class s_2<Z> {

    private final Resource<Z> resource;

    public s_2(Resource<Z> resource) {
        this.resource = resource;
    }

    @NonNull
    public Z get() {
        return resource.get();
    }

    public Resource<Z> toReal() {
        return resource;
    }
}
