/*
 * Turns a JSON array of app entries into a list of AppBean through Gson's streaming reader,
 * reading the value leniently and then checking that nothing follows it. A null string gives an
 * empty list, an empty document gives null, and malformed or truncated input is rethrown as
 * JsonSyntaxException or JsonIOException.
 */
package app.data;

import com.brivevel.japps.bean.AppBean;

import com.google.gson.stream.MalformedJsonException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AppListParser {

    public Gson gson;

    public AppListParser() {
        gson = new Gson();
    }

    public List<AppBean> parseAppList(String json) {
        if (json == null) return Collections.emptyList();

        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds AppBean
        // elements rather than untyped maps.
        Type listType = new com.google.gson.reflect.TypeToken<List<AppBean>>() {
        }.getType();

        Object result = null;
        StringReader stringReader = new StringReader(json);
        com.google.gson.stream.JsonReader reader = gson.newJsonReader(stringReader);
        boolean oldLenient = reader.isLenient();
        reader.setLenient(oldLenient);
        boolean isEmpty = true;
        reader.setLenient(true);
        try {
            // Peeking first tells an empty document apart from a truncated one. An EOFException
            // before isEmpty is cleared means there was nothing to read, so result stays null.
            reader.peek();
            isEmpty = false;
            result = gson.getAdapter(com.google.gson.reflect.TypeToken.get(listType)).read(reader);
        } catch (EOFException e) {
            // an empty document yields null
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            // Leniency is restored before the trailing check below, so that check runs with the
            // reader's own setting.
            reader.setLenient(oldLenient);
        }

        if (result != null) {
            try {
                // Any content after the value, as in "[] []", makes peek return something other
                // than END_DOCUMENT and fails the parse.
                if (reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        return (List<AppBean>) result;
    }
}
