package schoolplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The data the stand-in server keeps while it runs: the seed files read from the class path, then
 * changed in memory by what the app creates, edits or deletes. Each top-level key holds one kind
 * of record (e.g. "teachers", "classes", "resources"), mostly as an array of objects.
 * <p>
 * Handlers run one at a time (the server locks this object around each call), so they may read and
 * change the data freely.
 */
public final class Data {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final JsonObject root = new JsonObject();
    private final Path dir;
    private final AtomicLong seq = new AtomicLong(100000);

    Data(Path dir) {
        this.dir = dir;
    }

    /** Reads a JSON object from the class path (e.g. "seed.json"). */
    public static JsonObject read(String resource) {
        InputStream in = Data.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("no " + resource + " on the class path");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            JsonObject o = Json.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            if (o == null) {
                throw new IllegalStateException(resource + " does not hold a JSON object");
            }
            return o;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /**
     * Adds a seed file to the data (an area's own, e.g. load("seed-resource.json")): a new key is
     * added, an array is appended to the array of the same key, an object's keys are added to the
     * object of the same key.
     */
    public Data load(String resource) {
        for (Map.Entry<String, JsonElement> e : read(resource).entrySet()) {
            JsonElement have = root.get(e.getKey());
            if (have == null) {
                root.add(e.getKey(), e.getValue());
            } else if (have.isJsonArray() && e.getValue().isJsonArray()) {
                have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (have.isJsonObject() && e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    have.getAsJsonObject().add(f.getKey(), f.getValue());
                }
            } else {
                throw new IllegalStateException(resource + ": key " + e.getKey() + " clashes with the data");
            }
        }
        return this;
    }

    public JsonObject root() {
        return root;
    }

    /** The array under a key, made empty when missing. */
    public JsonArray array(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The object under a key, made empty when missing. */
    public JsonObject object(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The records of an array key (live objects: changing them changes the data). */
    public List<JsonObject> list(String key) {
        return Json.objects(array(key));
    }

    /** The first record of an array key whose field has the value; null if none. */
    public JsonObject find(String key, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : list(key)) {
            if (value.equals(Json.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** Every record of an array key whose field has the value. */
    public List<JsonObject> findAll(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) {
            if (value != null && value.equals(Json.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a record to an array key and returns it. */
    public JsonObject add(String key, JsonObject record) {
        array(key).add(record);
        return record;
    }

    /** Removes a record (the same object) from an array key; false if it wasn't there. */
    public boolean remove(String key, JsonObject record) {
        JsonArray a = array(key);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == record) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new id, unique while the server runs: the prefix and a number above the seeds' ones. */
    public String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    /** The server's data folder (files the app stores; removed when the server stops). */
    public Path dir() {
        return dir;
    }

    /** Home folder of the FTP user (componet/FtpUtil's uploads land under it). */
    public Path ftpHome() {
        return dir.resolve("ftp");
    }

    /** The current time in the "yyyy-MM-dd HH:mm:ss" form the app's beans carry. */
    public static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when it doesn't parse. */
    public static long millis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
