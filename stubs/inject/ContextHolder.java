// Stand-in for the injection module that holds the application context.
package inject;

public class ContextHolder {
    public Object context;
}
