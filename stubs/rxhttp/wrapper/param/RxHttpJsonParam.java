// Stand-in for the RxHttpJsonParam class that rxhttp-compiler generates (rxhttp.wrapper.param): parameters sent as one JSON object.
package rxhttp.wrapper.param;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    public RxHttpJsonParam(Param param) {
        super(param);
    }

    /** The members of a JSON object text. */
    public RxHttpJsonParam addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
