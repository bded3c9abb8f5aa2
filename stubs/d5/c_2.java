// Stand-in for the messaging library's key value that a continuation receives.
package d5;

public class c_2 {
}
