// Stand-in for the component library's factory of a component from its container.
package H4;

public interface f_2 {
    Object d(Z4.n_2 container);
}
