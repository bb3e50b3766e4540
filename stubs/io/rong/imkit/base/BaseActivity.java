// Stand-in for the IM kit's BaseActivity (io.rong.imkit.base): the kit's screens are plain AppCompat activities.
package io.rong.imkit.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
