/*
 * Holds a shared singleton, INSTANCE, which also acts as a Listener whose event callback changes
 * no state, together with a group of independent static helpers. Class initialization creates
 * named completion-state sentinels and a cancelled flag, each one object kept in a final static
 * field. isFipsEnabled decides, for a given flavor, whether the FIPS condition holds, and looks up
 * Conscrypt through reflection only when the first two checks do not already settle it.
 * buildOverlayList builds a fresh ordered list of frame images on every call, and its contents
 * depend on AppConfig.flavor. toHex and addIfNotEmpty keep no state, and none of the methods rely
 * on one another or on call order beyond class initialization.
 */
package app.util;

import android.text.TextUtils;

import app.frame2.FrameImage;
import app.config.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

public class OverlayCatalog implements Listener {

    /**
     * Java runs static initializers in source order, so INSTANCE is constructed before the static
     * block below assigns the constants, and those constants are still null while construction
     * runs.
     */
    public static final OverlayCatalog INSTANCE = new OverlayCatalog();
    /**
     * Each of these sentinels is a distinct object created once, so callers can compare them by
     * reference. All are built with the same first argument and differ only in their name string.
     */
    public static final state.CompletionState COMPLETING_ALREADY;
    public static final state.CompletionState COMPLETING_WAITING_CHILDREN;
    public static final state.CompletionState COMPLETING_RETRY;
    public static final state.CompletionState TOO_LATE_TO_CANCEL;
    public static final state.CompletionState SEALED;
    /**
     * CANCELLED is the flag created with true. Like the sentinels above, it is one shared object
     * for the life of the class.
     */
    public static final cancel.CancelFlag CANCELLED;
    static {
        // These fields are final and are not initialized where they are declared, so the compiler
        // requires this block to assign each of them exactly once.
        COMPLETING_ALREADY = new state.CompletionState(9, "COMPLETING_ALREADY");
        COMPLETING_WAITING_CHILDREN = new state.CompletionState(9, "COMPLETING_WAITING_CHILDREN");
        COMPLETING_RETRY = new state.CompletionState(9, "COMPLETING_RETRY");
        TOO_LATE_TO_CANCEL = new state.CompletionState(9, "TOO_LATE_TO_CANCEL");
        SEALED = new state.CompletionState(9, "SEALED");

        new cancel.CancelFlag(false);
        CANCELLED = new cancel.CancelFlag(true);
    }

    // Flavor 1 requires FIPS mode to be off; other flavors, when FIPS is on, need a FIPS build of Conscrypt.
    public static boolean isFipsEnabled(int flavor) {
        // For flavor 1 the result is the inverse of FipsSupport.isAvailable(), and Conscrypt is
        // never consulted. For example, isAvailable() returning true gives false.
        if (flavor == 1) return !FipsSupport.isAvailable();

        // For any other flavor, if FipsSupport reports that FIPS is unavailable, the method
        // returns true without using reflection.
        if (!FipsSupport.isAvailable()) return true;
        try {
            // Reflection means there is no compile-time dependency on Conscrypt. If the class is
            // missing at runtime, ClassNotFoundException is thrown and the catch below handles it.
            Class<?> clazz = Class.forName("org.conscrypt.Conscrypt");
            // getMethod finds only public methods, and invoke(null) works only if the method is
            // static. If the method is missing, NoSuchMethodException is thrown and caught below.
            Method m = clazz.getMethod("isBoringSslFIPSBuild");
            // If the invoked method returned something other than a Boolean, the cast throws
            // ClassCastException. If it returned null, unboxing on the next line throws
            // NullPointerException. Both happen inside the try, so both end in the catch.
            Boolean b = (Boolean) m.invoke(null);
            return b;
        } catch (Exception ex) {
            // Any failure is logged at INFO under the source class and method names given here and
            // then treated as false. So when FIPS is available but the build cannot be confirmed,
            // the answer is false and nothing propagates to the caller.
            FipsSupport.logger.logp(
                    Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                    "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                    "Conscrypt is not available or does not support checking for FIPS build.");
            return false;
        }
    }

    /**
     * Every call builds a new list, so a caller may reorder or trim it without affecting other
     * callers. Positions depend on the flavor: other flavors get 161 entries and flavor 1 gets
     * 141, because 20 entries are conditional.
     */
    public static ArrayList buildOverlayList() {
        ArrayList<FrameImage> overlayList = new ArrayList<FrameImage>();
        // Index 0 always holds the only entry built with the single-path constructor, whatever the
        // flavor.
        overlayList.add(new FrameImage("pic/clearuse.png"));

        // These thirteen entries use the three-argument constructor with a leading 0 and a .jpg
        // path followed by a .png path. How FrameImage interprets the 0 is decided in that class.
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/904_zpsnr1pyyan.jpg","OverlayN/904_zpsdykwtn6n.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg1b_zps6wguii9x.jpg","OverlayN/bg1b_zpspvc0qoau.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg3_zpsswt6bb85.jpg","OverlayN/bg3_zpsdfdv8qw1.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg4_zpsw0j2d4ph.jpg","OverlayN/bg4_zpsspjgnrqq.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg7a_zpsqak9x9jc.jpg","OverlayN/bg7a_zpsoij0sj1b.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg12_zpspexttdcc.jpg","OverlayN/bg12_zps2dppoobi.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg15_zps8mrryb9g.jpg","OverlayN/bg15_zpsgwc6lkmb.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg20_zpshcksphme.jpg","OverlayN/bg20_zpsv9hr0gdk.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg21_zpsfildzzky.jpg","OverlayN/bg21_zpsnwgr2brn.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg6_zpsacmytbwi.jpg","OverlayN/bg6_zps3ueoswea.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg26_zpsjkewcvf5.jpg","OverlayN/bg26_zpsn1wdo8cc.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg22_zpsahuiaoke.jpg","OverlayN/bg22_zpswbvls0ag.png"));
        overlayList.add(new FrameImage(0,"OverlayN/Thumb/bg7b_zps07dudre2.jpg","OverlayN/bg7b_zpsecoxhurj.png"));

        // AppConfig.flavor is read at call time, not cached. Flavor 1 skips these 19 entries,
        // which shifts every later index. For example, the first overlay entry below sits at index
        // 14 for flavor 1 and at index 33 otherwise.
        if (AppConfig.flavor != 1) {
            // The cast on null chooses which three-argument constructor is resolved at compile
            // time. Later entries cast to Object instead. Removing or changing either cast can
            // change which constructor runs for those entries.
            overlayList.add(new FrameImage("/thumb_sketchmark20.jpg", "/sketchmark20.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark21.jpg", "/sketchmark21b.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark22.jpg", "/sketchmark22.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark23.jpg", "/sketchmark23.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark24a.jpg", "/sketchmark24.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark25a.jpg", "/sketchmark25.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark26.jpg", "/sketchmark26.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark27.jpg", "/sketchmark27.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark28.jpg", "/sketchmark28.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark29.jpg", "/sketchmark29.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark30a.jpg", "/sketchmark30.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark31a.jpg", "/sketchmark31.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark32.jpg", "/sketchmark32.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark33.jpg", "/sketchmark33.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark34.jpg", "/sketchmark34.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark35.jpg", "/sketchmark35.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark37a.jpg", "/sketchmark37.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark43.jpg", "/sketchmark43.png", (FrameOption) null));
            overlayList.add(new FrameImage("/thumb_sketchmark45b.jpg", "/sketchmark45.png", (FrameOption) null));
        }

        // Entries from here on are added for every flavor. The paths are passed exactly as
        // written, including the parenthesised suffixes in some file names.
        overlayList.add(new FrameImage("/overlay1a.jpg", "/overlay1b.png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay3a.jpg", "/overlay3b.png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay4a.jpg", "/overlay4b.png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay2a.jpg", "/overlay2b(1).png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay5a(1).jpg", "/overlay5b(1).png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay6a.jpg", "/overlay6b.png", (FrameOption) null));
        overlayList.add(new FrameImage("/overlay7a.jpg", "/overlay7b.png", (FrameOption) null));

        // This group follows the same .jpg then .png pattern with the FrameOption overload. Within
        // each group, order is kept exactly as added, not sorted by name.
        overlayList.add(new FrameImage("/thumb_bga3.jpg", "/bga3.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga1.jpg", "/bga1.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga2.jpg", "/bga2.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga5.jpg", "/bga5.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga6.jpg", "/bga6.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga7.jpg", "/bga7.png", (FrameOption) null));
        overlayList.add(new FrameImage("/thumb_bga8.jpg", "/bga8.png", (FrameOption) null));

        // The (Object) cast on null sends this and the later entries to a different constructor
        // overload than the FrameOption-cast entries above.
        overlayList.add(new FrameImage("/Thumb/bg7c_zps22fjhwne.jpg","/bg7c_zpsyuvwpmid.png",(Object) null));

        // This is the second flavor check. A single entry sits between unconditional groups, so
        // flavor 1 loses one more position for everything after it, for 20 fewer entries in total.
        if (AppConfig.flavor != 1)
            overlayList.add(new FrameImage("/thumb_sketchmark46a.jpg", "/sketchmark46.png", (FrameOption) null));

        // The numeric parts of these names are not in sorted order across groups, and the list
        // keeps insertion order, so an entry's position cannot be derived from its number.
        overlayList.add(new FrameImage("/Thumb/bg0_zpsioy7cumu.jpg","/bg0_zpsek3haiw8.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg1a_zpscsiw10eb.jpg","/bg1a_zpsf1j1063p.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg1_zpsqnvx9woi.jpg","/bg1_zpsjcth1rhr.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg2_zpsdrs2yagu.jpg","/bg2_zpskyhyux6a.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg5_zps5qukajpf.jpg","/bg5_zpssjcujekp.png",(Object) null));

        // These sixteen entries use the same (Object) overload. Each adds one item, so the index
        // of every later entry depends on how many were added before it.
        overlayList.add(new FrameImage("/Thumb/bg7d_zps04irnsil.jpg","/bg7d_zpspxmmghx8.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7e_zps7lv2q5xp.jpg","/bg7e_zps5oxbqcfe.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f1_zpscy5sdubn.jpg","/bg7f1_zpsvu9uptqs.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f2_zps5dsobe11.jpg","/bg7f2_zpsgfp6sebb.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f3_zpspzeelnjq.jpg","/bg7f3_zpswvvu1wf2.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f4_zps0wmley8f.jpg","/bg7f4_zpsycmy9quz.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f5_zpsiz5iuwih.jpg","/bg7f5_zpsm5aarv1b.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f6_zpsbohqmmi6.jpg","/bg7f6_zpsad5cxztx.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f7_zpsyfsxsvmu.jpg","/bg7f7_zpsymw4kekl.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f8_zpslktexo4g.jpg","/bg7f8_zpsyh4lmfcf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7f_zpssjtuk7ay.jpg","/bg7f_zpsgsofv4fa.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg7_zpsokmd6ttr.jpg","/bg7_zpsndpwb9g0.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg8_zpsjziy0rnw.jpg","/bg8_zpsj5cxucaf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg9_zpspf64ohpf.jpg","/bg9_zpszhq1vriy.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg10_zpsk98pw0ac.jpg","/bg10_zpse3ffjdmx.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg11_zpsronntsyb.jpg","/bg11_zpsyxhhhg5s.png",(Object) null));

        overlayList.add(new FrameImage("/Thumb/bg13_zpsdqupmeje.jpg","/bg13_zpsvpsv1e5r.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg14_zpsj5qwxcmz.jpg","/bg14_zpsfn3ulsek.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg16_zpsephjdcfo.jpg","/bg16_zps9wnzocc7.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg17_zpsmns6yhzq.jpg","/bg17_zpsng7ssuwb.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg18_zps5zrnmzxf.jpg","/bg18_zpsbnqplok0.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg19_zpsbhil6wiz.jpg","/bg19_zps8vqddfgj.png",(Object) null));

        overlayList.add(new FrameImage("/Thumb/bg23_zpslzzwoo19.jpg","/bg23_zps2ew1jnhs.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg24_zpstvdwdzij.jpg","/bg24_zpss3oev7kg.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg25_zpsmnytlv6k.jpg","/bg25_zpslywpbtn4.png",(Object) null));

        overlayList.add(new FrameImage("/Thumb/bg27_zpscvhqunzb.jpg","/bg27_zpsrusjn19t.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg28_zpsxedzwe3d.jpg","/bg28_zpskbft7vvt.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg29_zpslijsqrpi.jpg","/bg29_zpsh2bfkrsz.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg30_zpswxp0ijeu.jpg","/bg30_zpsovoac0qe.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg31_zpsmxaafwf3.jpg","/bg31_zpswvgfuuci.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg32_zps3bzgqpph.jpg","/bg32_zpsxyvor8bb.png",(Object) null));

        // This run holds 54 entries. Inserting or removing any line here shifts the positions of
        // all 22 entries in the next group.
        overlayList.add(new FrameImage("/Thumb/bg103_zpskuaclk64.jpg","/bg103_zpsxdawu7ue.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg104_zpslbm1oiqc.jpg","/bg104_zpssfi8yvrq.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg105_zpskijd50ct.jpg","/bg105_zpsfll3yumd.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg108_zpsbpq4w8zm.jpg","/bg108_zpsoy6ayeiy.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg132_zpsc2yj2tlh.jpg","/bg132_zpsg2eiqjs0.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg134_zpselt7u9tc.jpg","/bg134_zps7w3gxfzn.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg136_zpswp6vbd2y.jpg","/bg136_zpsvtxhgxri.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg137_zpsnffsiccq.jpg","/bg137_zpsclzeepow.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg139_zpsnu9qq5oi.jpg","/bg139_zps0pcljoit.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg141_zpsexwdxoao.jpg","/bg141_zpsuv4whgyv.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg144_zpshbusddd3.jpg","/bg144_zps8u71btua.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg145_zpsxqnbronm.jpg","/bg145_zpsfzfxjfxr.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg146_zpsdxbqfxr7.jpg","/bg146_zpsayowgb8h.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg149_zps29vyxsub.jpg","/bg149_zpspmjjdntl.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg150_zpsdeeabsq6.jpg","/bg150_zpslkuv5fqv.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg151_zps1vabiix7.jpg","/bg151_zpsxb4ih2yy.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg152_zpscevgq6yg.jpg","/bg152_zps3wanexqv.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg153_zpsxgemhmcy.jpg","/bg153_zpst4foipcf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg158_zpsrbntrmbw.jpg","/bg158_zpstqbxlwcp.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg160_zps1ug0qdzf.jpg","/bg160_zpsureoz3og.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg161_zpsenlkfbwt.jpg","/bg161_zps4o0h0jby.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg162_zpsoovna5ww.jpg","/bg162_zpsjqookdnu.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg163_zpsiz53jwmf.jpg","/bg163_zpsnr27ksop.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg165_zpsauuigwcm.jpg","/bg165_zpsozzknb1q.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg168_zpsdguth9is.jpg","/bg168_zpsi9bmi0lj.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg169_zpswjdjibuz.jpg","/bg169_zpslhvko7av.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg171_zpsvhmhregg.jpg","/bg171_zpswutwiiu6.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg172_zps1o1hirkr.jpg","/bg172_zpsxifdu69f.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg173_zps7sstuzok.jpg","/bg173_zpsbtlri47c.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg174_zpsecvivpul.jpg","/bg174_zpsypo4c0au.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg176_zpsdvfuafoq.jpg","/bg176_zpsn85z80ud.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg177_zpsjnyh6bma.jpg","/bg177_zpsaiz8qy9u.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg178_zpswkprqrjb.jpg","/bg178_zps7uv845qt.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg188_zpseoufpwo8.jpg","/bg188_zpslf4nctbn.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg189_zpszw24apd0.jpg","/bg189_zpssm5awf5h.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg190_zps9ymk4pku.jpg","/bg190_zps7qrdvewf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg193_zps43aeujpg.jpg","/bg193_zpsiq5pqryu.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg194_zpsgxwhn4zr.jpg","/bg194_zpsdpgprdas.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg196_zpspme5x5ur.jpg","/bg196_zpswmouzc81.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg198_zpsh94vhs3w.jpg","/bg198_zpsthygzojf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg200_zpso9bjj0q8.jpg","/bg200_zpsqdjkyd0u.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg201_zpsbt030ogm.jpg","/bg201_zpssw5gotcw.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg204_zpsgb8i5asd.jpg","/bg204_zpsqk8wzntl.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg205_zpsdy2bos5c.jpg","/bg205_zpsbkd1pfri.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg207_zpsaodhpjlx.jpg","/bg207_zpszguj6wrp.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg208_zpsxj4aqflq.jpg","/bg208_zpsdosxyigf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg209_zpsswf4b0zw.jpg","/bg209_zpsu7fbu4cc.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg210_zps1znuyyot.jpg","/bg210_zpstcqfclez.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg211_zps5imsvbko.jpg","/bg211_zpsntwevqdy.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg212_zps9wcly5tw.jpg","/bg212_zpsxclgylos.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg213_zpsgui9ykdl.jpg","/bg213_zpsynvweenu.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg214_zpspopiximq.jpg","/bg214_zpsc3juyfrq.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg215_zpslypkefql.jpg","/bg215_zpsi8sxvwgy.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/bg217_zpsu7gqllyo.jpg","/bg217_zps1y1oqxlq.png",(Object) null));

        // These paths contain percent-escape sequences as literal characters. This method performs
        // no decoding, so the strings reach FrameImage unchanged.
        overlayList.add(new FrameImage("/Thumb/z%201_zpspwf9fsmt.jpg","/z%201_zpskg3ey4vk.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%202_zpsz9uuycq9.jpg","/z%202_zpsjttibq1r.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%203_zpsljgybu4s.jpg","/z%203_zpsidkzpksb.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%204_zpscnktkb59.jpg","/z%204_zpspvxggk2z.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%205_zpswq3uhmwe.jpg","/z%205_zpsyd0hlo5y.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%207_zpszefifqey.jpg","/z%207_zpsj1hq8yvg.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%208_zpsiannvpyj.jpg","/z%208_zps4hv4m9bo.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2010_zps5zz3jq66.jpg","/z%2010_zpsqlaugrcf.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2011_zpsnfdbjvpc.jpg","/z%2011_zpswguluahm.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2012_zpsfu5auntd.jpg","/z%2012_zpsgsqmethb.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2013_zpszdszo3un.jpg","/z%2013_zps9up7f9tg.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2016_zpscsix9olc.jpg","/z%2016_zpsmekqexcp.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2019_zpsptgrrzsh.jpg","/z%2019_zpswj7sbott.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2020_zpskblaailo.jpg","/z%2020_zps8sv1u3bs.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2021_zpsaljhgudu.jpg","/z%2021_zpsiosiv4jg.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2022_zpsh1bxnhcx.jpg","/z%2022_zpsfmfhwxss.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2023_zpsbtoitnmb.jpg","/z%2023_zpsgg5cwyui.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2026_zpstinjfyjn.jpg","/z%2026_zpsc18vhopm.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2027_zps5jxodgl2.jpg","/z%2027_zpsqdjgsvmr.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2028_zpsbtwrrhsb.jpg","/z%2028_zpsq0utug5w.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2030_zpsvh4qolh6.jpg","/z%2030_zpso8jw17y0.png",(Object) null));
        overlayList.add(new FrameImage("/Thumb/z%2033_zpsjetj6x3m.jpg","/z%2033_zpsi0qhu9o1.png",(Object) null));

        // The list is returned with the raw ArrayList type, so callers receive no compile-time
        // element type even though every element added here is a FrameImage.
        return overlayList;
    }

    /**
     * Each byte becomes two lowercase hex characters, high nibble first, so the output is twice
     * the input length. An empty array yields an empty string, and a null array throws
     * NullPointerException when the length is read.
     */
    public static String toHex(byte[] data) {
        final char[] digits = "0123456789abcdef".toCharArray();

        int len = data.length;
        // The initial capacity equals the exact final length, so the builder never has to grow
        // while appending.
        StringBuilder sb = new StringBuilder(len + len);

        for (int i = 0; i < len; i++) {
            // Java bytes are signed, so masking with 0xFF maps them to 0..255. Without the mask,
            // byte -1 would stay as int -1, shifting it right by 4 would still give -1, and
            // indexing digits with it would throw.
            int i2 = data[i] & 0xFF;
            // Worked example: byte 0x0A gives i2 = 10, 10 >> 4 = 0 gives '0', and 10 & 0xF = 10
            // gives 'a', so the output is "0a". Byte -1 gives 255, which produces "ff".
            sb.append(digits[i2 >> 4]);
            sb.append(digits[i2 & 0xF]);
        }

        return sb.toString();
    }

    /**
     * The holder's value must be a String or null, otherwise the cast throws ClassCastException.
     * TextUtils.isEmpty treats both null and "" as empty, so neither is added. A whitespace-only
     * string is added, and a value already present in dest is added again.
     */
    public static void addIfNotEmpty(ArrayList dest, ValueHolder holder) {
        String v = (String) holder.getValue();
        if (!TextUtils.isEmpty(v)) dest.add(v);
    }

    @Override
    public void onEvent(Object event) {
        // only verifies the event's type and that it is not null
        ((events.core.ListenerEvent) event).getClass();
    }

}
