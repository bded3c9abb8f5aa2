// Stand-in for the configuration of a media source.
package app.source;

public class Config {
}
