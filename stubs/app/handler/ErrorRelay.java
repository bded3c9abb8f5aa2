// Stand-in for the relay that passes a load error on to its host's listener.
package app.handler;

public class ErrorRelay {
    public Object host;
}
