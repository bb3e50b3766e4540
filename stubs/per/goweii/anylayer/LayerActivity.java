// Stand-in for AnyLayer's LayerActivity (per.goweii.anylayer): a bare activity that hosts one dialog layer and closes with it.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import v.a.a.h;

public class LayerActivity extends Activity {

    /** Told when the hosted layer is ready to be set up and shown. */
    public interface a {
        void a(@NonNull DialogLayer layer);
    }

    private static a pending;

    public static void start(Context context, a callback) {
        pending = callback;
        Intent intent = new Intent(context, LayerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a callback = pending;
        pending = null;
        if (callback == null) {
            finish();
            return;
        }
        DialogLayer layer = new DialogLayer(this);
        layer.D(new h.j_2() {
            @Override
            public void a(h l) {
            }

            @Override
            public void b(h l) {
                finish();
            }
        });
        callback.a(layer);
    }
}
