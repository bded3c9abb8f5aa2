// Stand-in for the renderer that takes no track.
package app.renderer;

import app.dispatch.Renderer;

public class NoOpRenderer implements Renderer {
}
