package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.net.URLDecoder;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S07: the addresses are listed, and a new one is added with the region picked and the default switch on; 保存 without a region is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserShippingAddressActivityTest {

    private static final String LIST = "/system/api/rapp/user/getShippingAddressList";
    private static final String ADD = "/system/api/rapp/user/addShippingAddress";
    private static final String EDIT = "/system/api/rapp/user/editShippingAddress";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsAddressesAndAddsANewOne() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"李四\",\"phone\":\"13900000000\","
                + "\"address\":\"湖北省武汉市\",\"detailAddress\":\"1号楼\",\"isDefault\":0}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        UserShippingAddressActivity list = Robolectric.buildActivity(UserShippingAddressActivity.class).setup().get();
        Backend.waitFor(() -> list.addressAdapter.getData().size() == 1);
        assertTrue(backend.request(LIST).getRequestUrl().toString().contains("userId=5"));

        list.sbAddNewAddress.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddNewShippingAddressActivity.class.getName(), next.getComponent().getClassName());
        AddNewShippingAddressActivity add = Robolectric.buildActivity(AddNewShippingAddressActivity.class, next).setup().get();
        add.etName.setText("王五");
        add.etPhoneNum.setText("13712345678");
        assertTrue(Screen.press(add.getWindow().getDecorView(), "保存"));
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(ADD));
        Intent picked = new Intent().putExtra("one", new PickerBean("1", "1", "湖北省", false)).putExtra("two", new PickerBean("2", "1", "武汉市", false));
        add.onActivityResult(AddressPickerActivity.requestCode, Activity.RESULT_OK, picked);
        assertEquals("湖北省武汉市", add.tvAddress.getText().toString());
        add.etAddressDetail.setText("幸福路8号");
        add.switchDefault.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        add.sbSubmit.performClick();
        Backend.waitFor(add::isFinishing);

        String body = backend.request(ADD).getBody().readUtf8();
        assertNotNull(body);
        assertTrue(body, body.startsWith("appUserId=5&name=%E7%8E%8B%E4%BA%94&prefixPhone=86&phone=13712345678"
                + "&address=%E6%B9%96%E5%8C%97%E7%9C%81%E6%AD%A6%E6%B1%89%E5%B8%82&detailAddress="));
        assertTrue(body, body.contains("&isDefault=0"));
    }

    @Test
    public void aLongRegionIsSentWholeNotAsItsShortenedLabel() throws Exception {
        SignedIn.resident();
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        AddNewShippingAddressActivity add = Robolectric.buildActivity(AddNewShippingAddressActivity.class).setup().get();
        add.etName.setText("王五");
        add.etPhoneNum.setText("13712345678");
        Intent picked = new Intent().putExtra("one", new PickerBean("1", "1", "新疆维吾尔自治区", false))
                .putExtra("two", new PickerBean("2", "1", "巴音郭楞蒙古自治州", false))
                .putExtra("three", new PickerBean("3", "1", "和静县", false));
        add.onActivityResult(AddressPickerActivity.requestCode, Activity.RESULT_OK, picked);
        assertEquals("新疆维吾尔自治区巴音郭楞蒙古自...", add.tvAddress.getText().toString());
        add.etAddressDetail.setText("幸福路8号");
        add.sbSubmit.performClick();
        Backend.waitFor(add::isFinishing);

        String body = URLDecoder.decode(backend.request(ADD).getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("&address=新疆维吾尔自治区巴音郭楞蒙古自治州和静县&detailAddress=幸福路8号&"));
    }

    @Test
    public void editedAddressIsSavedWithTheWholeRegion() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"李四\",\"prefixPhone\":\"86\",\"phone\":\"13900000000\","
                + "\"address\":\"湖北省武汉市\",\"detailAddress\":\"1号楼\",\"isDefault\":1}]}");
        backend.answer(EDIT, "{\"code\":0,\"msg\":\"ok\"}");
        UserShippingAddressActivity list = Robolectric.buildActivity(UserShippingAddressActivity.class).setup().get();
        Backend.waitFor(() -> list.addressAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.rvAddress.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit_address).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EditShippingAddressActivity.class.getName(), next.getComponent().getClassName());
        EditShippingAddressActivity edit = Robolectric.buildActivity(EditShippingAddressActivity.class, next).setup().get();
        Intent picked = new Intent().putExtra("one", new PickerBean("1", "1", "新疆维吾尔自治区", false))
                .putExtra("two", new PickerBean("2", "1", "伊犁哈萨克自治州", false))
                .putExtra("three", new PickerBean("3", "2", "伊宁市", false));
        edit.onActivityResult(AddressPickerActivity.requestCode, Activity.RESULT_OK, picked);
        assertEquals("新疆维吾尔自治区伊犁哈萨克自治...", edit.tvAddress.getText().toString());
        edit.sbSubmit.performClick();
        Backend.waitFor(edit::isFinishing);

        String body = backend.request(EDIT).getBody().readUtf8();
        assertTrue(body, body.contains("&address=%E6%96%B0%E7%96%86%E7%BB%B4%E5%90%BE%E5%B0%94%E8%87%AA%E6%B2%BB%E5%8C%BA"
                + "%E4%BC%8A%E7%8A%81%E5%93%88%E8%90%A8%E5%85%8B%E8%87%AA%E6%B2%BB%E5%B7%9E%E4%BC%8A%E5%AE%81%E5%B8%82&detailAddress="));
    }
}
