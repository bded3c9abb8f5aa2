// Stand-in for the audio sink's builder (made from the context) and, under the same name, the audio processor chain (made from the processors) it falls back on.
package app.client;

import android.content.Context;

import app.audio.AudioProcessor;

public class AppSetIdClient {
    public Object fallback;

    public AppSetIdClient(Context context) {
    }

    public AppSetIdClient(AudioProcessor[] processors) {
    }
}
