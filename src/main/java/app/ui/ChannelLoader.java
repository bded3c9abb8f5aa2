/*
 * Fetches the channel list and shows it, in two steps chosen by kind. Kind 0 makes a blocking HTTP
 * GET to the URL in payload, gathers the body into one string, and posts a kind 1 loader carrying
 * that string to the UI thread. Kind 1 parses the JSON into ChannelInfo entries, puts them in the
 * activity's list and RecyclerView, hides the progress bar and starts a StartupTask on a
 * background thread. When the body does not report a true status, kind 1 instead bumps sourceIndex
 * and calls loadChannels again after 100 ms.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.fenletec.tevemexicana.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ChannelInfo;
import channels.ChannelAdapter;

public final class ChannelLoader implements Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * For kind 0 this is the URL to fetch; for kind 1 it is the response body or the error text
     * that kind 0 produced.
     */
    public final String payload;

    public ChannelLoader(MainActivity mainActivity, String payload, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String payload = this.payload;
        MainActivity mainActivity = this.activity;
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        switch (this.kind) {
            case 0: {
                mainActivity.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                String result;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(payload).openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setRequestProperty("Accept", "application/json");
                    httpURLConnection.setRequestProperty("User-Agent", "FenleTecT/1.0 Android");
                    // Each timeout is 6 seconds; when one expires an exception is thrown, and the
                    // catch below turns it into the exception message.
                    httpURLConnection.setConnectTimeout(6000);
                    httpURLConnection.setReadTimeout(6000);
                    httpURLConnection.connect();
                    int responseCode = httpURLConnection.getResponseCode();
                    // Only code 200 yields a body; any other code, such as 404, becomes the text
                    // "Error de conexión: 404", which is passed to kind 1 as its payload.
                    if (responseCode == 200) {
                        bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                result = stringBuilder.toString();
                                break;
                            }
                            // Lines are joined with no separator, so line breaks are lost; after
                            // each line, the status test runs on all the text read so far.
                            stringBuilder.append(readLine);
                            if (MainActivity.isStatusFalse(stringBuilder)) {
                                // Stop reading early and hand back an empty result
                                result = "";
                                try {
                                    bufferedReader.close();
                                    break;
                                } catch (IOException e) {
                                    break;
                                }
                            }
                        }
                    } else {
                        result = "Error de conexi\u00f3n: " + responseCode;
                    }
                } catch (Exception e3) {
                    // getMessage can return null, and in that case null is the payload posted to
                    // kind 1.
                    result = e3.getMessage();
                } finally {
                    // The finally block closes the reader and disconnects whichever step failed.
                    // After the early stop the reader is closed a second time, and any IOException
                    // from that is ignored.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e2) {
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                // The second step touches views, so it runs on the UI thread as a new loader of
                // kind 1.
                mainActivity.runOnUiThread(new ChannelLoader(mainActivity, result, 1));
                return;
            }
            default: {
                mainActivity.getClass();
                // A payload without a true status skips parsing and goes to the retry path at the
                // end of this branch.
                if (MainActivity.isStatusTrue(payload)) {
                    if (MainActivity.isStatusTrue(payload)) {
                        ArrayList arrayList = new ArrayList();
                        JSONObject jSONObject;
                        try {
                            jSONObject = new JSONObject(payload);
                            // If "status" is not the string "true", no entries are read; a missing
                            // "status" or "iptv" throws into the outer catch, which leaves the
                            // list empty.
                            if (jSONObject.getString("status").equals("true")) {
                                JSONArray jSONArray = jSONObject.getJSONArray("iptv");
                                for (int i = 0; i < jSONArray.length(); i++) {
                                    try {
                                        jSONObject = jSONArray.getJSONObject(i);
                                        ChannelInfo channelInfo = new ChannelInfo();
                                        channelInfo.isPremium = false;
                                        channelInfo.fallbackUrl = null;
                                        // getString throws on a missing key; only that entry is
                                        // skipped, and the entries after it still load.
                                        channelInfo.name = jSONObject.getString("name");
                                        channelInfo.url = jSONObject.getString("url");
                                        channelInfo.useragent = jSONObject.getString("useragent");
                                        // Its value is discarded, but a missing "imagUrl" still throws
                                        // and skips the entry like the keys above.
                                        jSONObject.getString("imagUrl");
                                        // Optional keys fall back to defaults. For example, an
                                        // entry with only name, url, useragent and imagUrl yields
                                        // player 1, embed, isHost, check and redirect all "false",
                                        // premium false, and a null fallbackUrl.
                                        channelInfo.player = jSONObject.optInt("player", 1);
                                        channelInfo.embed = jSONObject.optString("embed", "false");
                                        channelInfo.isHost = jSONObject.optString("isHost", "false");
                                        channelInfo.check = jSONObject.optString("check", "false");
                                        channelInfo.redirect = jSONObject.optString("redirect", "false");
                                        channelInfo.isPremium = jSONObject.optBoolean("premium", false);
                                        // A fallbackUrl given as JSON null stays a Java null
                                        // instead of becoming a string; only a value that is
                                        // present and not null is copied.
                                        channelInfo.fallbackUrl = (jSONObject.has("fallbackUrl") && !jSONObject.isNull("fallbackUrl")) ? jSONObject.optString("fallbackUrl", null) : null;
                                        arrayList.add(channelInfo);
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                        } catch (JSONException e4) {
                        }
                        // itemList is replaced even when parsing produced no entries.
                        mainActivity.itemList = arrayList;
                        // The adapter is built only while the activity is neither finishing nor
                        // destroyed and has a RecyclerView; otherwise itemList is set but nothing
                        // new is shown.
                        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && mainActivity.recyclerView != null) {
                            ChannelAdapter channelAdapter = new ChannelAdapter(mainActivity, mainActivity.itemList, mainActivity);
                            mainActivity.adapter = channelAdapter;
                            mainActivity.recyclerView.setAdapter(channelAdapter);
                        }
                    } else {
                        String str = "No hay datos. Verifica tu conexi\u00f3n y vuelve a abrir la app.";
                        try {
                            str = new JSONObject(payload).getString("message");
                        } catch (JSONException e5) {
                        }
                        Toast.makeText(mainActivity, str, Toast.LENGTH_SHORT).show();
                    }
                    if (mainActivity.progressBar != null && mainActivity.progressBar.getVisibility() == View.VISIBLE) {
                        mainActivity.progressBar.setVisibility(View.GONE);
                    }
                    // A new single-thread executor runs one StartupTask of kind 0, which blocks on
                    // the init latch. shutdown lets that queued task finish and then releases the
                    // thread.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new StartupTask(mainActivity, 0));
                    executorService.shutdown();
                    return;
                }
                // On the retry path, sourceIndex is incremented before loadChannels runs again,
                // through a StartupTask of kind 1 posted to the main looper 100 ms later.
                mainActivity.sourceIndex++;
                new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(mainActivity, 1), 100L);
                return;
            }
        }
    }
}
