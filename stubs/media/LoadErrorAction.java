// Stand-in for the loader's answer to a failed load (retry or not).
package media;

public class LoadErrorAction {
}
