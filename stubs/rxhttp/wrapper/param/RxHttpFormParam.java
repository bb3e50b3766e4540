// Stand-in for the RxHttpFormParam class that rxhttp-compiler generates (rxhttp.wrapper.param): a form body, multipart once a file is added.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.List;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    public RxHttpFormParam(Param param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttpFormParam addFile(String key, String filePath) {
        return addFile(key, new File(filePath));
    }

    public RxHttpFormParam addFile(String key, List<? extends File> files) {
        for (File file : files) {
            param.addFile(key, file);
        }
        return this;
    }
}
