// Stand-in for an obfuscated library interface of MultiTaskAdapter; its methods sit on the others.
package V1;

public interface q_2 {
}
