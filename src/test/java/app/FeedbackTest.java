/*
 * Tests the feedback screen, which is opened for one application id. A problem type is chosen by
 * tapping a row of the rv_feedback list, and submit posts a JSON body to the server started in
 * AppTestBase. Before each test, LauncherTest.store saves a country and language, which must
 * appear in the body as country_code and country_language. Each outcome is judged by the server's
 * record count, the latest toast text from LauncherTest.toast, and whether the activity finishes.
 */
package app;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.japps.activity.FeedbackActivity;
import com.dylanc.retrofit.helper.Default;
import com.dylanc.retrofit.helper.RetrofitHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icss.moreapps.china.R;

import mpp.MppServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestBase {

    @Before
    public void setUp() {
        // Stored before open() so the screen has these values when it builds the request.
        LauncherTest.store("CN", "Mainland China", "en", "English");
    }

    /** "Other" with text: a live counter capped at 500, the body has the server's keys, the server's 1 is shown and the screen closes. */
    @Test
    public void sendsOtherProblem() {
        FeedbackActivity feedback = open();
        EditText other = feedback.findViewById(R.id.et_other);
        TextView count = feedback.findViewById(R.id.tv_input_count);
        // The free-text field stays hidden until the type at index 3 is chosen.
        assertEquals(View.GONE, other.getVisibility());
        choose(feedback, 3);
        assertEquals(View.VISIBLE, other.getVisibility());
        // 600 'x' characters go in, but input is expected to stop at 500, so the counter reads
        // 500/500 rather than 600.
        other.setText(new String(new char[600]).replace('\0', 'x'));
        assertEquals("500/500", count.getText().toString());
        other.setText("Crashes on start");
        // "Crashes on start" has 16 characters, and the counter follows each change of text.
        assertEquals("16/500", count.getText().toString());
        // The server keeps the feedback of every test in the run, so counts are taken relative to
        // this starting size.
        int sent = server.feedback().size();
        feedback.findViewById(R.id.btn_submit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_submit_success), LauncherTest.toast());
        List<JsonObject> records = server.feedback();
        assertEquals(sent + 1, records.size());
        JsonObject body = records.get(sent);
        // The key set must equal MppServer.FEEDBACK_FIELDS exactly, so any extra or missing field
        // fails.
        assertEquals(new HashSet<>(MppServer.FEEDBACK_FIELDS), body.keySet());
        assertEquals("com.tencent.mm", body.get("app_id").getAsString());
        assertEquals("CN", body.get("country_code").getAsString());
        assertEquals("en", body.get("country_language").getAsString());
        assertEquals(Build.MODEL, body.get("phone_model").getAsString());
        assertEquals(Build.VERSION.RELEASE, body.get("android_version").getAsString());
        assertEquals("other_problem", body.get("problem_type").getAsString());
        assertEquals("Crashes on start", body.get("content").getAsString());
    }

    /** No type chosen, and "other" without text, each prompt and send nothing. */
    @Test
    public void promptsAndSendsNothing() {
        FeedbackActivity feedback = open();
        int sent = server.feedback().size();
        feedback.findViewById(R.id.btn_submit).performClick();
        // No waitFor is needed here: both prompts are expected to be toasted straight after the
        // click, without a request.
        assertEquals(feedback.getString(R.string.feedback_not_select_prompt), LauncherTest.toast());
        choose(feedback, 3);
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_input_prompt), LauncherTest.toast());
        assertEquals(sent, server.feedback().size());
    }

    /** The server's 0 (here a field taken out on the way) is shown as a failure and the screen stays. */
    @Test
    public void serverRefusalShown() {
        FeedbackActivity feedback = open();
        choose(feedback, 1);
        // This client is RetrofitHelper's default, not RetrofitClient, because the feedback
        // request is expected to go through it.
        Default helper = RetrofitHelper.getDefault();
        Retrofit kept = helper.retrofit;
        String[] answer = new String[1];
        // The interceptor reads the request body, removes app_id and posts the rest. It keeps a
        // copy of the answer in answer[0] so the test can check it after the call.
        helper.retrofit = kept.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            JsonObject body = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
            body.remove("app_id");
            Response response = chain.proceed(request.newBuilder().post(RequestBody.create(request.body().contentType(), body.toString())).build());
            // peekBody copies up to 1000 bytes without consuming the response, so the app still
            // reads the full answer.
            answer[0] = response.peekBody(1000).string();
            return response;
        }).build()).build();
        try {
            int sent = server.feedback().size();
            feedback.findViewById(R.id.btn_submit).performClick();
            String failed = feedback.getString(R.string.feedback_submit_failed);
            waitFor(() -> failed.equals(LauncherTest.toast()));
            assertFalse(feedback.isFinishing());
            // The server answers data 0 for the incomplete body and stores nothing, and the app
            // reports this as a failure.
            assertEquals(0, JsonParser.parseString(answer[0]).getAsJsonObject().get("data").getAsInt());
            assertEquals(sent, server.feedback().size());
        } finally {
            helper.retrofit = kept;
        }
    }

    static FeedbackActivity open() {
        Intent intent = new Intent(LauncherTest.app(), FeedbackActivity.class).putExtra("KEY_APPLICATION_ID", "com.tencent.mm");
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    static void choose(FeedbackActivity feedback, int type) {
        RecyclerView types = LauncherTest.layout(feedback.findViewById(R.id.rv_feedback));
        // The list is laid out through LauncherTest.layout first, because its children exist only
        // after layout; type is the child position.
        types.getChildAt(type).performClick();
    }
}
