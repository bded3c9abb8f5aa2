/*
 * Runs one of three deferred actions chosen by taskType, each reading the same four generic
 * arguments and the flag in its own way. Type 0 hands a load error to the render handler of the
 * host's session. Type 1 builds and shows a two-option "open with" dialog on a browser activity.
 * Any other value hands an error to a loader, using the index and request held by the host.
 * Callers must pass objects of the types the chosen branch casts to, or run() fails with a
 * ClassCastException.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import app.common.TaskWrapper;
import app.data.TaskData;
import app.events.RenderHandler;
import app.source.Callback;
import app.source.Loader;
import app.source.Metadata;
import app.source.Request;
import app.ui.ButtonClickHandler;
import app.ui.CheckChangeHandler;
import app.ui.DialogClickHandler;
import app.ui.ItemAdapter;
import app.ui.ItemClickHandler;

import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.WebViewBrowserActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class DialogTask implements Runnable {

    /**
     * Selects the branch in run(): 0, 1, or any other value.
     */
    public final int taskType;
    /**
     * A TaskWrapper for type 0, a WebViewBrowserActivity for type 1, and a TaskData otherwise.
     */
    public final Object host;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Declared Serializable so it can hold both the origin String of type 1 and the IOException of
     * the other two types.
     */
    public final Serializable fourthArg;
    /**
     * Passed through unchanged in all three branches.
     */
    public final boolean flag;


    public DialogTask(Object host, Object firstArg, Object secondArg, Object thirdArg, Serializable fourthArg, boolean flag,int taskType)
    {
        this.taskType = taskType;
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
    }

    /**
     * firstArg must be a Pair whose first element is an Integer key and whose second is a Request;
     * the remaining arguments map in order to metadata, callback and error.
     */
    private final void runLoadErrorTask() {
        RenderHandler renderer = (RenderHandler) ((SessionHolder) ((TaskWrapper) host).session).renderer;

        Pair typeArg = (Pair) firstArg;
        // Unboxing a null first element throws a NullPointerException here, before the renderer is
        // called.
        int key = (int) typeArg.first;
        Request request = (Request) typeArg.second;

        Metadata metadata = (Metadata) secondArg;
        Callback callback = (Callback) thirdArg;
        IOException error = (IOException) fourthArg;

        renderer.handleError(key, request, metadata, callback, error, flag);
    }

    /**
     * The four arguments are read as url, user agent, referer and origin strings, and each one
     * reaches both click handlers.
     */
    private final void showOpenDialog() {
        String url = (String) firstArg;
        String userAgent = (String) secondArg;
        String referer = (String) thirdArg;
        String origin = (String) fourthArg;

        WebViewBrowserActivity activity = (WebViewBrowserActivity) this.host;

        // Checked before any inflation, so a dead activity only logs a warning and builds no
        // views.
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.w("DIALOGO", "❗ La actividad fue destruida antes de mostrar el diálogo (UI thread).");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_open_with, null);

        CheckBox rememberCheckbox = dialogView.findViewById(R.id.remember_choice);
        Button actionButton = dialogView.findViewById(R.id.action_button);
        ListView optionList = dialogView.findViewById(R.id.option_list);

        // List order fixes the positions the item click handler sees: play in the app at position
        // 0, open with at position 1.
        ArrayList<HashMap<String, Object>> actionItems = new ArrayList<>();
        HashMap<String, Object> optionPlay = new HashMap<>();
        optionPlay.put("text", "Reproducir en la app");
        optionPlay.put("icon", R.drawable.ic_play);
        actionItems.add(optionPlay);

        HashMap<String, Object> optionOpen = new HashMap<>();
        optionOpen.put("text", "Abrir con...");
        optionOpen.put("icon", R.drawable.ic_open_with);
        actionItems.add(optionOpen);

        ItemAdapter adapter = new ItemAdapter(actionItems, inflater);

        // Not cancelable, so back or an outside touch does not dismiss it; it is built before the
        // listeners because they receive the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(false)
                .setNegativeButton("Cancelar", new DialogClickHandler(1, activity))
                .create();

        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener(new ItemClickHandler(activity, rememberCheckbox, url, userAgent, referer, origin, flag, dialog)
        );

        actionButton.setOnClickListener(new ButtonClickHandler(activity, url, userAgent, referer, origin, flag, dialog)
        );

        // Links the remember checkbox to the action button, passing the constant 0.
        rememberCheckbox.setOnCheckedChangeListener(new CheckChangeHandler(actionButton, 0));

        // The activity state is checked again, since it may have finished while the dialog was
        // being built.
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            // The BadTokenException is caught and its message discarded, so a failed show ends the
            // task quietly.
            e.getMessage();
        }
    }

    /**
     * Reads the index and request from the TaskData host, then passes them to the loader with the
     * metadata, callback, error and flag.
     */
    private final void runListenerErrorTask() {
        TaskData taskData = (TaskData) host;

        int index = taskData.index;

        Loader loader = (Loader) firstArg;
        Metadata metadata = (Metadata) secondArg;
        Callback callback = (Callback) thirdArg;
        IOException cause = (IOException) fourthArg;

        loader.load(index, (Request) taskData.request, metadata, callback, cause, flag);
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases; every other value, negative ones included, runs the
        // loader branch.
        switch (taskType)
        {
            case 0:
            {
                runLoadErrorTask();
                return;
            }

            case 1:
            {
                showOpenDialog();
                return;
            }

            default:
            {
                runListenerErrorTask();
            }
        }
    }

}
