// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package ads.tasks;

public interface RewardCallback {
}
