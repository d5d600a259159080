package com.misaza.basiclib.http;

import android.util.Log;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * json 解析工具
 * 使用 jackson 进行序列化与反序列化
 */
public class JsonUtils {
    private static final String TAG = "com.misaza.basiclib.http.f";
    /**
     * Created eagerly, and no code here sets it to null, so the null check in getInstance never
     * fires.
     */
    private static JsonUtils instance = new JsonUtils();

    public static JsonUtils getInstance() {
        if (null == instance) {
            instance = new JsonUtils();
        }
        return instance;
    }

    private ObjectMapper mapper;

    private JsonUtils() {
        mapper = new ObjectMapper();
        // 设置忽略json中多余的字段
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Every parse or IO error is swallowed and null is returned, so null means either bad input or
     * a JSON null.
     */
    public <T> T fromReader(Reader reader, Class<T> cls) {
        T obj = null;
        try {
            obj = mapper.readValue(reader, cls);
        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * 反序列化 json 字符串为指定对象
     *
     * @param jsonStr
     *            json字符串
     * @param cls
     *            目标类型
     * @param <T>
     *            目标类型
     * @return json字符串对应的javabean
     */
    public <T> T fromJson(String jsonStr, Class<T> cls) {
        T obj = null;
        try {
            obj = mapper.readValue(jsonStr, cls);
        } catch (Exception e) {
            System.out.println(e);
        }
        return obj;
    }

    /**
     * Returns Object, so callers must cast. For example, (ArrayList.class, User.class) parses into
     * an ArrayList of User. Errors give null.
     */
    public <T extends Collection<?>,V> Object fromJsonToCollection(String jsonStr, Class<T> collectionClass,Class<V> itemClass) {
        Object obj = null;
        try {
            obj = mapper.readValue(jsonStr, mapper.getTypeFactory().constructCollectionType(collectionClass,itemClass));
        } catch (Exception e) {
        }
        return obj;
    }

    /**
     * 按 TypeReference 描述的类型反序列化 json 字符串
     *
     * @param jstr
     *            json字符串
     * @param tf
     *            目标类型描述
     * @return 解析失败时返回 null
     */
    public <T> T fromJsonWithType(String jstr, TypeReference<T> tf) {
        T obj = null;
        try {
            obj = mapper.readValue(jstr, tf);
        } catch (Exception e) {
        }

        return obj;
    }

    /**
     * The only reader variant that lets parse errors reach the caller.
     */
    public <T> T readOrThrow(Reader reader, Class<T> cls) throws IOException,
            JsonParseException, JsonMappingException {
        return mapper.readValue(reader, cls);

    }

    /**
     * This is the shared mapper, so changing its configuration affects every method here.
     */
    public ObjectMapper getMapper() {
        return mapper;
    }

    /**
     * 将对象转为json
     */
    public String toJson(Object obj) {
        // On failure this returns null instead of throwing; the error is only logged.
        Object string = null;
        try {
            string = mapper.writeValueAsString(obj);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "err:", e);
        }
        return (String) string;
    }


}
