// Stand-in for the RxHttpNoBodyParam class that rxhttp-compiler generates (rxhttp.wrapper.param): a GET whose parameters go in the query.
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
