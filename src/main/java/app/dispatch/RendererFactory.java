/*
 * Builds the renderer array for one player in a fixed order: video, audio, text, metadata, and
 * finally a no-op renderer. The video and audio renderers share a single pool created once per
 * factory. The text and metadata renderers are bound to the looper of the given handler. Each call
 * creates new renderer instances but reuses that same pool.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.AudioProcessor;
import app.audio.AudioRenderer;
import app.audio.RendererOptions;
import app.client.AppSetIdClient;
import app.metadata.MetadataRenderer;
import app.renderer.NoOpRenderer;
import app.text.TextRenderer;
import app.video.VideoRenderer;

import java.util.ArrayList;

public final class RendererFactory
{
    public final com.bumptech.glide.manager.f_2 pool;
    public final AppCompatActivity activity;

    public RendererFactory(AppCompatActivity activity)
    {
        this.activity = activity;
        // Created once with the argument 12 and handed to every video and audio renderer this
        // factory builds.
        pool = new com.bumptech.glide.manager.f_2(12);
    }

    /**
     * The returned array always holds five entries in the order they are added below.
     */
    public final Renderer[] createRenderers(Handler handler, ListenerSet videoListener, ListenerSet audioListener, ListenerSet textListener, ListenerSet metadataListener)
    {
        ArrayList renderers = new ArrayList();
        com.bumptech.glide.manager.f_2 pool = this.pool;
        VideoRenderer videoRenderer = new VideoRenderer(activity, pool, handler, videoListener);
        renderers.add(videoRenderer);

        AppSetIdClient audioSinkBuilder = new AppSetIdClient(activity);

        // Sets fallback only when the constructor left it null, giving it a client built from an
        // empty AudioProcessor array.
        if (audioSinkBuilder.fallback == null)
        {
            AudioProcessor[] processors = new AudioProcessor[0];
            AppSetIdClient processorChain = new AppSetIdClient(processors);
            audioSinkBuilder.fallback = processorChain;
        }

        RendererOptions options = new RendererOptions(audioSinkBuilder);

        AudioRenderer renderer = new AudioRenderer(activity, pool, handler, audioListener, options);
        renderers.add(renderer);

        // Text and metadata output run on the same looper as the handler, which both lines fetch.
        Looper looper = handler.getLooper();
        TextRenderer textRenderer = new TextRenderer(textListener, looper);
        renderers.add(textRenderer);

        Looper looperBgThread =  handler.getLooper();
        MetadataRenderer metadataRenderer = new MetadataRenderer(metadataListener, looperBgThread);
        renderers.add(metadataRenderer);

        NoOpRenderer noOpRenderer = new NoOpRenderer();
        renderers.add(noOpRenderer);

        // A zero-length array makes toArray allocate one of exactly the list's size.
        return (Renderer[]) renderers.toArray(new Renderer[0]);
    }
}
