/*
 * Asks for Android runtime permissions and for GPS to be switched on, mostly through a two-stage
 * flow. Each request method builds its permission array and picks a text from permissionTips, then
 * passes both to requestPermissionsWithRationale with a ConfirmDismissListener. That helper either
 * calls onDismiss at once, which the wrappers turn into the caller's ActionListener.onAction, or
 * shows a dialog whose first lambda calls onConfirm to start the k_2 chain. The e callback's a
 * method then opens a second dialog leading to k_2.F or shows a toast, depending on
 * permanentlyDenied. requestLocationOnFirstStart keeps one persistent flag in SPUtils, and the
 * methods near the end only forward to these flows.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.listener.ConfirmDismissListener;
import m.j.a.e;
import m.j.a.k_2;
import m.s.e.c;

public class PermissionHelper {
    /**
     * Entries are picked by index: 0 location, 1 camera with storage, 2 storage only, 3 phone
     * calls, 4 contacts. Reordering or inserting an entry changes the text every request shows,
     * and requestLocationOnFirstStart also reads index 0.
     */
    public static final String[] permissionTips = {
            "定位权限说明:\n便于您使用该功能获取您当年位置的天气，及当前位置附近的商家信息,公共设施，请您确认授权",
            "相机权限及存储权限说明:\n便于您使用该功能调用您的相机拍摄及保存图片，和读取您的相册，用于上传图片，及扫一扫，请您确认授权",
            "存储权限说明：\n便于您使用该功能，用于上传图片，保存二维码，保存名片，请您确认授权",
            "拨打电话权限说明：\n便于您使用该功能，拨打商家电话，及拨打相关热线",
            "修改通讯录联系人权限说明：\n便于您使用该功能，将商家电话保存进入您的通讯录",
    };

    /**
     * 提示定位没开启
     */
    public static void promptEnableGps(final Context context) {
        // Only the GPS provider is checked, so a device with just network location enabled still
        // gets the prompt. When GPS is on, nothing is shown and no callback exists to report it.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            new MaterialDialog.g(context)
                    .C("检测到您暂未开启手机定位功能\n是否前往开启？")
                    .Z0("是")
                    .B0(c.k().getColor(R.color.color_999999))
                    .T0(c.k().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // resolveActivity returns null when no activity handles the settings
                        // action. Checking first avoids ActivityNotFoundException from
                        // startActivity, and the toast asks the user to change the setting by hand
                        // instead.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            ToastHelper.showShortToastText("没有找到设置页面,请手动设置");
                        }
                        // The dialog is dismissed on both branches, including when no settings
                        // page was found.
                        dialog.dismiss();
                    }).H0("否").Q0((dialog, which) -> {
                dialog.dismiss();
            }).f1();
        }
    }

    /**
     * Phone-call flow using tip 3. Unlike the camera and storage flow, b forwards to listener
     * without looking at allGranted. listener must be non-null, since every path that reaches it
     * calls onAction directly.
     */
    public static void requestCallPhonePermission(final Context context, final ActionListener listener) {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        requestPermissionsWithRationale(context, new ConfirmDismissListener() {
            @Override
            public void onDismiss() {
                listener.onAction();
            }

            @Override
            public void onConfirm() {
                k_2.O(context).o(permissions).q(new e() {
                    @Override
                    public void b(List<String> grantedPermissions, boolean allGranted) {
                        listener.onAction();
                    }

                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        // When permanentlyDenied is true, a second dialog offers k_2.F with the
                        // denied list; otherwise only a toast appears. In neither case is listener
                        // called, so the caller's action does not run after a denial.
                        if (permanentlyDenied) {
                            new MaterialDialog.g(context)
                                    .C("权限被拒绝，该功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(c.k().getColor(R.color.color_999999))
                                    .T0(c.k().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.F(context, deniedPermissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            }).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
            }
        },permissionTips[3],permissions);

    }
    /**
     * 读写 相机权限
     */
    public static void requestStorageAndCameraPermission(final Context context, final ActionListener listener) {
        // Write storage, read storage and camera are requested together under tip 1. This flow
        // also backs requestPermission, requestPhotoPermission, requestStoragePermission and
        // requestEventReport.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
        requestPermissionsWithRationale(context, new ConfirmDismissListener() {
            @Override
            public void onDismiss() {
                listener.onAction();
            }

            @Override
            public void onConfirm() {
                k_2.O(context).o(permissions).q(new e() {
                    @Override
                    public void b(List<String> grantedPermissions, boolean allGranted) {
                        // This flow is the only one that checks allGranted. If b reports anything
                        // less, listener is skipped, so a feature needing both camera and storage
                        // does not proceed on a partial result.
                        if (allGranted) {
                            listener.onAction();
                        }
                    }

                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        // Denial handling matches the phone flow: a settings prompt through k_2.F
                        // when permanentlyDenied is true, otherwise a toast, and never the
                        // listener.
                        if (permanentlyDenied) {
                            new MaterialDialog.g(context)
                                    .C("权限被拒绝，该功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(c.k().getColor(R.color.color_999999))
                                    .T0(c.k().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.F(context, deniedPermissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            }).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
            }
        },permissionTips[1],permissions);

    }

    /**
     * 定位权限
     */
    public static void requestLocationPermission(final Context context, final ActionListener listener) {
        // Fine and coarse location are requested under tip 0. This is the flow behind the alias
        // request.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        requestPermissionsWithRationale(context, new ConfirmDismissListener() {
            @Override
            public void onDismiss() {
                listener.onAction();
            }

            @Override
            public void onConfirm() {
                k_2.O(context).o(permissions).q(new e() {
                    @Override
                    public void b(List<String> grantedPermissions, boolean allGranted) {
                        // listener runs whatever allGranted says, so the caller must check for
                        // itself which location permission it actually has.
                        listener.onAction();
                    }

                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        if (permanentlyDenied) {
                            new MaterialDialog.g(context)
                                    .C("权限被拒绝，该功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(c.k().getColor(R.color.color_999999))
                                    .T0(c.k().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.F(context, deniedPermissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            }).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
            }
        },permissionTips[0],permissions);

    }
    /**
     * 第一次请求位置权限
     */
    public static void requestLocationOnFirstStart(final Context context, final ActionListener listener) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        // When k_2.g returns true for both location permissions, the listener runs immediately
        // with no dialog. Otherwise the stored flag decides whether the one-time prompt may still
        // appear.
        if(!k_2.g(context, permissions)){//没有定位权限
            boolean flag = SPUtils.getInstance().getBoolean("FirstStartPositioning",false);
            // Once the first prompt has been answered either way, later calls return here without
            // a dialog and without calling listener.
            if(flag){//不是首次进入
                return;
            }
            // A dialog with tip 0 is shown directly instead of going through
            // requestPermissionsWithRationale, because this path must record the flag in both of
            // its lambdas.
            new MaterialDialog.g(context)
                    .C(permissionTips[0])
                    .Z0("是")
                    .B0(c.k().getColor(R.color.color_999999))
                    .T0(c.k().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        dialog.dismiss();
                        // The flag is written before the request starts, so the prompt stays
                        // suppressed even if the user never finishes the request.
                        SPUtils.getInstance().put("FirstStartPositioning",true);
                        k_2.O(context).o(permissions).q(new e() {
                            @Override
                            public void b(List<String> grantedPermissions, boolean allGranted) {
                                // Only b reaches the listener here, and it does so regardless of
                                // allGranted.
                                listener.onAction();
                            }
                            @Override
                            public void a(List<String> deniedPermissions, boolean permanentlyDenied) {

                            }
                        });
                    }).H0("否").Q0((dialog, which) -> {
                // Declining also sets the flag, so one answer of either kind ends first-start
                // prompting until the SPUtils data is cleared.
                SPUtils.getInstance().put("FirstStartPositioning",true);
                dialog.dismiss();
            }).f1();

        }else {
            listener.onAction();
        }
    }

    public static void requestReadWriteStoragePermission(final Context context, final ActionListener listener) {
        // Read and write storage are requested without camera under tip 2. b forwards regardless
        // of allGranted, unlike the combined camera flow.
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

        requestPermissionsWithRationale(context, new ConfirmDismissListener() {
            @Override
            public void onDismiss() {
                listener.onAction();
            }

            @Override
            public void onConfirm() {
                k_2.O(context).o(permissions).q(new e() {
                    @Override
                    public void b(List<String> grantedPermissions, boolean allGranted) {
                        listener.onAction();
                    }

                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        if (permanentlyDenied) {
                            new MaterialDialog.g(context)
                                    .C("权限被拒绝，该功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(c.k().getColor(R.color.color_999999))
                                    .T0(c.k().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.F(context, deniedPermissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            }).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
            }
        },permissionTips[2],permissions);

    }

    /**
     * 写联系人权限
     */
    public static void requestWriteContactsPermission(final Context context, final ActionListener listener) {
        // Contacts write access is requested under tip 4. It has the same phone-style handling: b
        // forwards without checking allGranted, and denials give a prompt or a toast.
        String[] permissions = new String[]{Manifest.permission.WRITE_CONTACTS};

        requestPermissionsWithRationale(context, new ConfirmDismissListener() {
            @Override
            public void onDismiss() {
                listener.onAction();
            }

            @Override
            public void onConfirm() {
                k_2.O(context).o(permissions).q(new e() {
                    @Override
                    public void b(List<String> grantedPermissions, boolean allGranted) {
                        listener.onAction();
                    }

                    @Override
                    public void a(List<String> deniedPermissions, boolean permanentlyDenied) {
                        if (permanentlyDenied) {
                            new MaterialDialog.g(context)
                                    .C("权限被拒绝，该功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(c.k().getColor(R.color.color_999999))
                                    .T0(c.k().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        k_2.F(context, deniedPermissions);
                                        dialog.dismiss();
                                    }).H0("否").Q0((dialog, which) -> {
                                dialog.dismiss();
                            }).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }
                });
            }
        },permissionTips[4],permissions);

    }

    /**
     * 未授权时先弹出权限说明，确认后再回调 onConfirm；已授权则直接回调 onDismiss
     */
    public static void requestPermissionsWithRationale(final Context context, final ConfirmDismissListener listener, String message, String... permissions) {
        // k_2.g decides between the two paths. When it returns true, no dialog appears and
        // onDismiss runs synchronously inside this call.
        if (!k_2.g(context, permissions)) {
            new MaterialDialog.g(context)
                    .C(message)
                    .Z0("是")
                    .B0(c.k().getColor(R.color.color_999999))
                    .T0(c.k().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        // The dialog is dismissed before onConfirm so that it is gone before the
                        // next request chain begins.
                        dialog.dismiss();
                        listener.onConfirm();
                    }).H0("否").Q0((dialog, which) -> {
                // Declining calls neither onConfirm nor onDismiss, so the wrapped ActionListener
                // never fires and the caller gets no signal.
                dialog.dismiss();
            }).f1();
        } else {
            listener.onDismiss();
        }
    }

    /**
     * Alias for the location flow, with tip 0 and no allGranted check.
     */
    public static void request(final Context context, final ActionListener listener) {
        requestLocationPermission(context, listener);
    }

    /**
     * This method and the next three all run the camera and storage flow. That includes
     * requestStoragePermission, which also asks for CAMERA under tip 1, while
     * requestReadWriteStoragePermission is the storage-only flow.
     */
    public static void requestPermission(final Context context, final ActionListener listener) {
        requestStorageAndCameraPermission(context, listener);
    }

    public static void requestPhotoPermission(final Context context, final ActionListener listener) {
        requestStorageAndCameraPermission(context, listener);
    }

    public static void requestStoragePermission(final Context context, final ActionListener listener) {
        requestStorageAndCameraPermission(context, listener);
    }

    public static void requestEventReport(final Context context, final ActionListener listener) {
        requestStorageAndCameraPermission(context, listener);
    }

    /**
     * This method and the next two all run the phone-call flow unchanged.
     */
    public static void checkCallPermission(final Context context, final ActionListener listener) {
        requestCallPhonePermission(context, listener);
    }

    public static void requestCallPhone(final Context context, final ActionListener listener) {
        requestCallPhonePermission(context, listener);
    }

    public static void requestCallPermission(final Context context, final ActionListener listener) {
        requestCallPhonePermission(context, listener);
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was refused.
     */
    public static void gotoPermission(final Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details settings action needs a package: URI carrying this app's package name to
        // open the right app's page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context such as the application context throws
        // unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A permission callback that the request methods can take as their ActionListener: they call
     * onAction once the permission is there, which reports it as granted.
     */
    public interface OnPermissionListener extends ActionListener {
        void hasPermission(List<String> granted, boolean isAll);

        void noPermission(List<String> denied, boolean quick);

        @Override
        default void onAction() {
            // The default passes a new empty list and true. Implementations therefore see no
            // granted names when a request method calls onAction, and isAll is true whatever was
            // actually granted.
            hasPermission(new ArrayList<>(), true);
        }
    }
}
