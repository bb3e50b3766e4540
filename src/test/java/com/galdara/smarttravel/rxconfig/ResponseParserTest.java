package com.galdara.smarttravel.rxconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPUtils;

import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.testing.Backend;

import app.util.UserSession;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.param.RxHttp;

/** ResponseParser on the backend's {"code","msg","data"} replies, as the area lookup of the user screens asks. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static final String AREA_PATH = "/system/" + Url.GET_CURRENT_SELECT_AREA_INFO;

    @Rule
    public Backend backend = new Backend();

    private Observable<AreaInfoBean> loadArea() {
        return RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", "7")
                .asResponse(AreaInfoBean.class);
    }

    private static Throwable errorOf(Observable<?> observable) {
        Throwable[] error = new Throwable[1];
        observable.blockingSubscribe(value -> fail("expected an error, got " + value), e -> error[0] = e);
        return error[0];
    }

    @Test
    public void codeZeroGivesTheData() throws Exception {
        backend.answer(AREA_PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"countyId\":\"12\",\"countyName\":\"East\"}}");

        AreaInfoBean area = loadArea().blockingFirst();

        assertEquals("12", area.getCountyId());
        assertEquals("East", area.getCountyName());
        RecordedRequest sent = backend.request(AREA_PATH);
        assertEquals("POST", sent.getMethod());
        assertEquals("7", HttpUrl.get("http://form/?" + sent.getBody().readUtf8()).queryParameter("rappuserId"));
    }

    @Test
    public void otherCodeRaisesParseExceptionWithCodeAndMsg() {
        backend.answer(AREA_PATH, "{\"code\":401,\"msg\":\"请先登录\",\"data\":{\"countyId\":\"12\"}}");

        Throwable error = errorOf(loadArea());

        assertTrue(error instanceof ParseException);
        // ErrorInfo takes the code from getLocalizedMessage() and the text from getMessage()
        assertEquals("401", error.getLocalizedMessage());
        assertEquals("请先登录", error.getMessage());
    }

    @Test
    public void codeZeroWithoutDataGivesMsgForTextAndAnErrorOtherwise() {
        backend.answer(AREA_PATH, "{\"code\":0,\"msg\":\"已保存\",\"data\":null}");

        String text = RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .asResponse(String.class)
                .blockingFirst();
        Throwable error = errorOf(loadArea());

        assertEquals("已保存", text);
        assertTrue(error instanceof ParseException);
        assertEquals("0", error.getLocalizedMessage());
        assertEquals("已保存", error.getMessage());
    }

    @Test
    public void otherCodeReachesErrorInfoWithCodeAndMsg() {
        backend.answer(AREA_PATH, "{\"code\":500,\"msg\":\"区域不存在\",\"data\":null}");

        ErrorInfo info = new ErrorInfo(errorOf(loadArea()));

        assertEquals(500, info.getErrorCode());
        assertEquals("区域不存在", info.getErrorMsg());
    }

    @Test
    public void requestCarriesTheGlobalParamsAndHeaders() throws Exception {
        SPUtils.getInstance().put("stoken", "s-77");
        SPUtils.getInstance().put("MALL_TOKEN", "m-88");
        UserSession.setCachedLids("42,4201");
        backend.answer(AREA_PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"countyId\":\"12\"}}");

        try {
            loadArea().blockingFirst();
        } finally {
            UserSession.setCachedLids(null);
        }

        RecordedRequest sent = backend.request(AREA_PATH);
        HttpUrl form = HttpUrl.get("http://form/?" + sent.getBody().readUtf8());
        assertEquals("YOUR_API_TOKEN", form.queryParameter("TOKEN"));
        assertEquals("s-77", form.queryParameter("STOKEN"));
        assertEquals("42,4201", form.queryParameter("commonParamLids"));
        assertEquals("YOUR_MALL_SIGN", sent.getHeader("x-mall-sign"));
        assertEquals("m-88", sent.getHeader("x-access-token"));
    }
}
