// Stand-in for Glide's CircleCrop under its renamed name: the real one.
package m.e.a.p.m.d;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class n_2 extends CircleCrop {
}
