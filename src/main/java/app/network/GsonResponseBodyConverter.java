package app.network;

import android.annotation.SuppressLint;

import g.e.b.e_2;
import g.g.b.z;

import j.k0;

import java.io.IOException;
import java.io.StringReader;
import java.util.Random;

import m.j_2;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonResponseBodyConverter<T> implements j_2<k0, T> {

    public final z<T> gson;

    public GsonResponseBodyConverter(z<T> gson) {
        new Random();
        this.gson = gson;
    }

    @SuppressLint("LongLogTag")
    @Override
    public T a(k0 value) throws IOException {
        //先获取rsp中的数据
        String rsp = value.f();
        String resp = "respose:" + rsp;
        e_2.a.a("GsonResponseBodyConverter", resp);
        try {
            JSONObject jsonObject = new JSONObject(rsp);
            try {
                int code = jsonObject.getInt("code");
                if (code != 200) {
                    jsonObject.getString("msg");
                    throw new ApiException();
                } else {
                    return gson.a(new g.g.b.e0.a(new StringReader(jsonObject.getString("data"))));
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
