// Stand-in for the app set ID retry continuation's holder of its client.
package appsettasks;

public class AppSetIdHolder {
    public Object client;
}
