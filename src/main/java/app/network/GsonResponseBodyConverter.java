/*
 * Unwraps the server's JSON envelope: it reads the body as text, logs it, and when "code" is 200
 * parses the "data" member with the Gson adapter. Any other code, a missing field or invalid JSON
 * becomes an ApiException.
 */
package app.network;

import android.annotation.SuppressLint;

import app.log.LoggerHolder;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.StringReader;
import java.util.Random;

import retrofit2.Converter;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        new Random();
        this.adapter = adapter;
    }

    @SuppressLint("LongLogTag")
    @Override
    public T convert(ResponseBody value) throws IOException {
        //先获取rsp中的数据
        String rsp = value.string();
        String resp = "respose:" + rsp;
        LoggerHolder.logger.debug("GsonResponseBodyConverter", resp);
        try {
            JSONObject jsonObject = new JSONObject(rsp);
            try {
                int code = jsonObject.getInt("code");
                if (code != 200) {
                    jsonObject.getString("msg");
                    throw new ApiException();
                } else {
                    // getString returns a nested object or array as JSON text, so
                    // {"code":200,"data":{"id":1}} hands {"id":1} to the adapter to build T.
                    return adapter.read(new com.google.gson.stream.JsonReader(new StringReader(jsonObject.getString("data"))));
                }
            } catch (JSONException e) {
                e.getMessage();
                throw new ApiException();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
            throw new ApiException();
        } finally {
            value.close();
        }
    }
}
