// Stand-in for the messaging library's token value that a continuation receives.
package d5;

public class f_2 {
}
