package app.data;

import com.brivevel.japps.bean.AppBean;

import g.g.b.e0.d_2;
import g.g.b.j_2;
import g.g.b.p;
import g.g.b.w;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AppListParser {

    public j_2 gson;

    public AppListParser() {
        gson = new j_2();
    }

    public List<AppBean> parseAppList(String json) {
        // A null input gives an empty list instead of an exception.
        if (json == null) return Collections.emptyList();

        Type listType = new g.g.b.d0.a<List<AppBean>>() {
        }.b;

        Object result = null;
        StringReader stringReader = new StringReader(json);
        g.g.b.e0.a reader = new g.g.b.e0.a(stringReader);
        boolean oldLenient = gson.j;
        reader.f = oldLenient;
        boolean isEmpty = true;
        // Parsing is always lenient here; the Gson setting is saved and put back in finally.
        reader.f = true;
        try {
            reader.w();
            // Cleared after the first peek, so an EOF later than that counts as truncated input,
            // not an empty document.
            isEmpty = false;
            result = gson.a(new g.g.b.d0.a(listType)).a(reader);
        } catch (EOFException e) {
            // an empty document yields null
            if (!isEmpty) {
                throw new w(e);
            }
        } catch (IllegalStateException e) {
            throw new w(e);
        } catch (IOException e) {
            throw new w(e);
        } catch (AssertionError e) {
            // Wraps the error with a version tag while keeping the original as its cause.
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            reader.f = oldLenient;
        }

        if (result != null) {
            try {
                // Any token after the parsed list, such as a second value, makes the whole input
                // rejected.
                if (reader.w() != g.g.b.e0.b.END_DOCUMENT) {
                    throw new p("JSON document was not fully consumed.");
                }
            } catch (d_2 e) {
                throw new w(e);
            } catch (IOException e) {
                throw new p(e);
            }
        }
        // Null when the document is empty or the literal null.
        return (List<AppBean>) result;
    }
}
