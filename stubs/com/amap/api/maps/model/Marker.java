// Stand-in for AMap's Marker (com.amap.api.maps.model): a point on the stand-in map that keeps what is set on it.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public class Marker {
    // transient: beans that hold their marker (ToiletListDataBean) are parsed by Gson, which must not reach into the map's parts.
    private final transient Overlays owner;
    private final String id;
    private transient MarkerOptions options;
    private LatLng position;
    private Object object;
    private boolean visible;
    private boolean infoWindowShown;
    private float rotateAngle;
    private transient Animation animation;

    public Marker(Overlays owner, String id, MarkerOptions options) {
        this.owner = owner;
        this.id = id;
        this.options = options;
        this.position = options.getPosition();
        this.visible = options.isVisible();
        this.rotateAngle = options.getRotateAngle();
    }

    /** The list of overlays a map keeps; removing an overlay takes it out of its map. */
    public interface Overlays {
        void remove(Object overlay);
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return options.getTitle(); }
    public void setTitle(String title) { options.title(title); }
    public String getSnippet() { return options.getSnippet(); }
    public void setSnippet(String snippet) { options.snippet(snippet); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setIcon(BitmapDescriptor icon) { options.icon(icon); }
    public MarkerOptions getOptions() { return options; }
    public void setMarkerOptions(MarkerOptions options) { this.options = options; this.position = options.getPosition(); }
    public float getRotateAngle() { return rotateAngle; }
    public void setRotateAngle(float angle) { this.rotateAngle = angle; }
    public void setAnchor(float u, float v) { options.anchor(u, v); }
    public void setAnimation(Animation animation) { this.animation = animation; }
    public Animation getAnimation() { return animation; }
    public boolean startAnimation() { return animation != null; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void setToTop() { }

    public void remove() {
        if (owner != null) {
            owner.remove(this);
        }
    }

    public void destroy() {
        remove();
    }
}
