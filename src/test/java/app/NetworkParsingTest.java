/*
 * Checks JSON decoding with no server involved: the Gson converter that unwraps a response
 * envelope, and the parser for a stored app list. Every body is built in memory.
 */
package app;

import app.data.AppListParser;
import app.network.ApiException;
import app.network.GsonConverterFactory;

import com.brivevel.japps.bean.AppBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkParsingTest extends AppTestBase {
    /** The converter hands on the envelope's data for code 200; another code, a missing code or data, and bad JSON are ApiException. */
    @Test
    public void converterChecksEnvelope() throws IOException {
        // The target type is a list of AppBean, and the converter is asked for it directly, with
        // no annotations and no Retrofit instance.
        Converter<ResponseBody, ?> converter = new GsonConverterFactory(new Gson()).responseBodyConverter(
                new TypeToken<List<AppBean>>() {}.getType(), new Annotation[0], null);
        List<AppBean> apps = (List<AppBean>) converter.convert(body(
                "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"appid\":\"com.tencent.mm\",\"app_name\":\"WeChat\"}]}"));
        // The JSON keys appid and app_name fill the fields applicationId and name.
        assertEquals("com.tencent.mm", apps.get(0).applicationId);
        assertEquals("WeChat", apps.get(0).name);
        // The failing cases in order: a code other than 200, no code, no data, text that is not
        // JSON, and an empty body.
        for (String bad : new String[] {"{\"code\":500,\"msg\":\"server error\",\"data\":[]}",
                "{\"msg\":\"ok\",\"data\":[]}", "{\"code\":200,\"msg\":\"ok\"}", "<html>", ""}) {
            assertThrows(bad, ApiException.class, () -> converter.convert(body(bad)));
        }
    }

    /** A stored app list parses back; empty text and the literal null give null; cut-off text and data after the list are refused. */
    @Test
    public void appListParserRules() {
        AppListParser parser = new AppListParser();
        assertEquals("com.tencent.mm", parser.parseAppList("[{\"appid\":\"com.tencent.mm\",\"category_id\":\"1\"}]").get(0).applicationId);
        // A null argument gives an empty list, not null.
        assertTrue(parser.parseAppList(null).isEmpty());
        assertNull(parser.parseAppList(""));
        // Blanks around the literal null are allowed.
        assertNull(parser.parseAppList(" null "));
        // Text cut off inside an object, a second list after the first, and a stray character
        // after the list.
        for (String bad : new String[] {"[{\"appid\":", "[] []", "[{}]x"}) {
            assertThrows(bad, JsonParseException.class, () -> parser.parseAppList(bad));
        }
    }

    static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.get("application/json"), json);
    }
}
