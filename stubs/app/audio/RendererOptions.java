// Stand-in for the audio sink the audio renderer writes to.
package app.audio;

import app.client.AppSetIdClient;

public class RendererOptions {
    public RendererOptions(AppSetIdClient builder) {
    }
}
