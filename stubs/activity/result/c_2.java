// Stand-in for an R8-renamed class (c) that R8 moved into androidx.activity.result (a real package here, so it lives in activity.result), named by app/util/AdEventHandler: signatures only.
package activity.result;

public abstract class c_2 {
    public abstract void d(String error);
}
