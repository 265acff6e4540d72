// Stand-in for two R8-renamed Glide manager classes (j, g); javac cannot add classes to Glide's own package: signatures only.
package glide.manager;

public interface j_2 {
    void a();
}
