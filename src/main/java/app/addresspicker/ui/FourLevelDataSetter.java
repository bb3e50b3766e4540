/*
 * Wraps a call to the picker view's setFourLevelData as a Runnable, so the update can be queued
 * and run later.
 */
package app.addresspicker.ui;

import com.galdara.smarttravel.module.addresspicker.AddressPickerSimpleActivity1;
import com.galdara.smarttravel.module.addresspicker.AddressPickerView1;

import java.util.List;

public class FourLevelDataSetter implements Runnable {
  public final AddressPickerSimpleActivity1 activity;
  public final AddressPickerView1 view;
  public final List items;

  public FourLevelDataSetter(AddressPickerSimpleActivity1 activity, AddressPickerView1 view, List items) {
    this.activity = activity;
    this.view = view;
    this.items = items;
  }

  @Override
  public void run() {
    // The stored list is passed as is, so edits made to it before run are included.
    view.setFourLevelData(items);
  }
}
