// Stand-in for RxHttp's response cache (rxhttp.wrapper.cahce): reply bodies kept as files, one per request, within a size limit.
package rxhttp.wrapper.cahce;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okio.Buffer;

public class CacheStore {

    private final File directory;
    private final long maxSize;
    private final List<String> excludeKeys;

    public CacheStore(File directory, long maxSize, List<String> excludeKeys) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.excludeKeys = excludeKeys;
    }

    /** Method, address and parameters of the request, less the excluded parameter names; null (not kept) for file uploads. */
    public String key(Request request) throws IOException {
        if (request.body() instanceof MultipartBody) return null;
        HttpUrl.Builder url = request.url().newBuilder();
        for (String name : excludeKeys) {
            url.removeAllQueryParameters(name);
        }
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(url.build());
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                if (!excludeKeys.contains(form.name(i))) {
                    key.append('&').append(form.name(i)).append('=').append(form.value(i));
                }
            }
        } else if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            key.append(' ').append(buffer.readUtf8());
        }
        return key.toString();
    }

    public synchronized String read(String key) throws IOException {
        File file = file(key);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public synchronized void write(String key, String body) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) return;
        Files.write(file(key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        trim();
    }

    // drops the oldest files until the whole cache fits in maxSize
    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
