/*
 * Supplies three kinds of static helpers plus a few stateless interface callbacks. Catalog methods
 * build fresh lists of FrameImage entries, each pairing a file name with a folder, and join
 * several groups in a fixed order so list positions stay predictable. Parcel writers emit tagged
 * fields: variable-size values go through writeHeader, then the payload, then finishHeader with
 * the position writeHeader returned, while fixed-size ints, longs and booleans carry their size
 * inside the tag itself. Smaller utilities cover binary search, argument checks, equality and a
 * compare-and-set loop. The only shared state is the static constants; instances hold no fields.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.Callback;
import app.checks.Preconditions;
import app.frame2.FrameImage;
import app.logging.LogUtil;
import app.platform.PlatformSupport;

/**
 * Implements five interfaces through stateless methods: accept runs callbacks, transform logs JSON
 * and passes it through, and getInstance fetches message digests. The class declares no instance
 * fields, so any instance, including the two static ones, can stand in for any other wherever one
 * of these interfaces is expected.
 */
public class ParcelHelper
        implements Listener, EngineFactory, glide.manager.j_2, AsyncTransform, ItemConsumer {

    /**
     * These four shared constants are built once when the class loads and are never reassigned.
     * listenerSwitch and providerSwitch receive the same argument, 2, but are distinct objects of
     * different types, so changing the argument of one does not affect the other.
     */
    public static final CallbackSwitch intZeroHolder = new CallbackSwitch(0);

    public static final FunctionSwitch functionSwitch = new FunctionSwitch(1);

    public static final ListenerSwitch listenerSwitch = new ListenerSwitch(2);

    public static final ProviderSwitch providerSwitch = new ProviderSwitch(2);

    /**
     * Shared zero-length arrays let callers return an empty result without allocating each time;
     * with no elements, they hold nothing a caller could overwrite, so sharing one instance across
     * the program is harmless.
     */
    public static final int[] EMPTY_INTS = new int[0];

    public static final long[] EMPTY_LONGS = new long[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Created at class load in textual order with the other static fields. Because ParcelHelper
     * keeps no per-instance data, this object and secondDefaultInstance behave identically and
     * either can be handed out.
     */
    public static final ParcelHelper defaultInstance = new ParcelHelper();

    /**
     * Builds a new list on every call, so a caller may add, remove or reorder entries without
     * affecting later calls. It holds 57 entries, each pairing a slash-prefixed file name with the
     * folder APhotoObjects/Animal; list position follows insertion order, so the b1 file is at
     * index 0 and the b57 file at index 56.
     */
    public static ArrayList animalPhotos() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FrameImage("/b1_zps9ittdbzq.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b2_zpsaayqnxzz.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b3_zpsks33xun0.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b4_zpstpj1p71k.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b5_zpskuqli8sj.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b6_zpsu0baerxa.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b7_zpsip3wjhwe.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b8_zpseq4nawrz.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b9_zpsi46josco.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b10_zpsxfjcuw8e.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b11_zpssorjgcsu.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b12_zpsxmf3oxcz.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b13_zpsq46l9qvm.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b14_zps0raxrlhd.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b15_zpsbzk9yuqi.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b16_zpshpbglyo7.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b17_zpsr3p6ka6v.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b18_zpskvwrvbl9.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b19_zps4r4g0zn5.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b20_zpshulxcbpl.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b21_zpsqduelahs.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b22_zpssvrxw8kk.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b23_zpsfcngcp9h.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b24_zps384wibvb.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b25_zpshic1pizg.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b26_zpsmhuufltt.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b27_zps8nmlrhns.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b28_zpshm1bppzr.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b29_zpsx6v4oqln.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b30_zpstz0r9jdt.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b31_zpsrmre1jgc.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b32_zpsq6shtyst.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b33_zpszocucpen.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b34_zpskb8hdj8s.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b35_zpsdmq7spb0.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b36_zpsyzzpgf78.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b37_zps2v8f6nw6.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b38_zpskx6er273.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b39_zpskgkbs8bg.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b40_zpsfqrgejqi.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b41_zpsaobwbqpw.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b42_zpsqdessohf.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b43_zps5nzlxgsb.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b44_zpsksxckam7.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b45_zpsr1poovyr.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b46_zpscawqmxvp.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b47_zpsatpp8tgq.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b48_zpso9yboot3.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b49_zpsvhuva5h8.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b50_zps2pbykssv.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b51_zps0mb1farr.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b52_zpsijuxydlg.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b53_zpsrp6juhrf.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b54_zpsspbiorvg.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b55_zpsoxtm9gog.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b56_zps2fwyb7re.png", "APhotoObjects/Animal"));
        arrayList.add(new FrameImage("/b57_zps66hpaxvg.png", "APhotoObjects/Animal"));

        // The raw ArrayList return type means callers receive elements typed as Object and must
        // cast each one to FrameImage themselves.
        return arrayList;
    }

    /**
     * Same two-argument pattern as animalPhotos with the folder APhotoObjects/Enimo3: 20 entries,
     * a1 through a20 at indexes 0 to 19, newly allocated on each call.
     */
    public static ArrayList enimo3Photos() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FrameImage("/a1_zps15amfrbh.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a2_zpskr9hxhfc.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a3_zps2rorzzgu.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a4_zpsme2xsgvx.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a5_zps63hmelrc.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a6_zpsu2zjvj3b.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a7_zpsdx0zeuix.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a8_zpsowxnwoo1.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a9_zpser0krmtd.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a10_zpsaeyzuk7a.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a11_zpsbp7snzze.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a12_zpskz8t00fa.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a13_zpsjhzmzgzk.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a14_zpsv4riciia.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a15_zpsbz4udkkk.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a16_zps2qjvir2f.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a17_zpsvfefmkae.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a18_zps60rwwruw.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a19_zps4qmajjqf.png", "APhotoObjects/Enimo3"));
        arrayList.add(new FrameImage("/a20_zpsjgfuxnrc.png", "APhotoObjects/Enimo3"));
        return arrayList;
    }

    /**
     * Joins two groups into one list: the 20 PhotoObject/EnimoHalloween entries first, at indexes
     * 0 to 19, then 88 PhotoObject/StickyHalloween entries, for 108 in total. The folder strings
     * here start with PhotoObject rather than APhotoObjects, so they differ in their first path
     * part from the animal, Enimo3 and meme folders.
     */
    public static ArrayList halloweenPhotos() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FrameImage("/on1_zpsc95b9fad.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on2_zps16db7601.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on3_zps0c5030a1.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on4_zps7b203f2a.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on5_zps9380598e.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on6_zps0425dc7c.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on7_zps3722c2d2.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on9_zpsb603df1f.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on10_zpsf00f1a32.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on11_zps5a4e25bf.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on12_zpsc397eca9.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on13_zps0ac456a9.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on14_zps6465aa50.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on15_zpsf06ccddf.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on16_zps45b47c78.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on17_zpsc82628d1.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on18_zpsa44aed76.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on19_zps94be5515.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on20_zpsdcb9d010.png", "PhotoObject/EnimoHalloween"));
        arrayList.add(new FrameImage("/on21_zps7e97f45c.png", "PhotoObject/EnimoHalloween"));

        /*
        StickyHalloween
         */
        ArrayList stickyHalloweens = new ArrayList();
        // Sticky entries are gathered in their own list and appended with addAll at the end, so
        // every one of them follows all 20 EnimoHalloween entries; the oa1 file lands at index 20
        // and the oa88 file at index 107.
        stickyHalloweens.add(new FrameImage("/oa1_zps5b690323.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa2_zpsb80ab138.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa3_zps2fd05574.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa4_zps90c99b76.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa5_zpsb1fa32ae.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa6_zps78da7a7c.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa7_zps43958736.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa8_zpsf235322f.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa9_zps7f8f0d52.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa10_zpsa0f84595.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa11_zps394c49a2.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa12_zps2df240fc.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa13_zpsb9d6e7b0.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa14_zps5356d2e3.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa15_zpsc7cc18ac.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa16_zps452de2b1.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa17_zps4e37ca09.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa18_zps8c066dce.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa19_zps558ceb8c.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa20_zpsf99167e5.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa21_zps435d6052.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa22_zps8ee2e44f.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa23_zps5f6a54c5.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa24_zps61d0aac2.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa25_zpsb77fadda.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa26_zps47792ae0.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa27_zpsef697d51.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa28_zpsa46265c6.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa29_zps1bdf9d87.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa30_zps80ad8437.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa31_zpsd543fcf9.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa32_zps821b05ae.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa33_zps30c94da8.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa34_zpsa5ca8321.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa35_zpse6b88cb8.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa36_zps58bed193.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa37_zps3fa2d991.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa38_zpsc640c02c.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa39_zps6f8f0fb1.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa40_zps0c695c48.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa41_zpsbd5f2260.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa42_zps2bc7d8fb.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa43_zpsd6debbea.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa44_zps09cc8c05.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa45_zps8b6e804f.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa46_zps489c4705.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa47_zps46a81430.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa48_zps4fe3bbd1.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa49_zps80a79920.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa50_zps42a9a8ab.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa51_zps06138bd3.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa52_zpsa33f2c1a.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa53_zpsfba21364.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa54_zpsbc784bf0.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa55_zps341662b3.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa56_zps7ef78e11.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa57_zpsd2b4d505.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa58_zps50cd2bce.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa59_zpsbd64e514.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa60_zps0f987ad4.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa61_zpsfeb0ed4b.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa62_zpsa57148c4.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa63_zps875be1c0.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa64_zps84ee3920.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa65_zps0cc07376.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa66_zpsc3cd4204.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa67_zps7a59f541.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa68_zpsec17acae.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa69_zpsdec3a94b.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa70_zps711860ce.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa71_zpsb2df864f.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa72_zpsf1deef30.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa73_zpsee4ab42d.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa74_zpsadeb1365.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa75_zps887eaf0f.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa76_zpsdfe01468.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa77_zpsa021a04d.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa78_zpsab550459.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa79_zpsda3d09a8.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa80_zpse40c6bae.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa81_zps940e7414.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa82_zps45e5d04e.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa83_zps6acff611.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa84_zps8d7f402e.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa85_zps2d8ad979.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa86_zps98788255.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa87_zps2073666d.png", "PhotoObject/StickyHalloween"));
        stickyHalloweens.add(new FrameImage("/oa88_zps08679295.png", "PhotoObject/StickyHalloween"));
        // addAll copies the references in order into arrayList; the temporary list is not returned
        // or kept, so callers only ever see the combined list.
        arrayList.addAll(stickyHalloweens);
        return arrayList;
    }

    /**
     * Although declared after the catalog methods, this field is still initialized during class
     * loading, after defaultInstance, in textual order with the other static fields; like
     * defaultInstance it carries no state.
     */
    public static final ParcelHelper secondDefaultInstance = new ParcelHelper();

    /**
     * Returns 193 entries built with three constructor forms. The first 20 pass folder and file
     * joined in one string, the next 172 pass a slash-prefixed file name and the folder
     * separately, and the final one uses a three-argument form with a leading integer. Code that
     * indexes into the result must follow insertion order: the a1 file is inserted eleventh, after
     * a11, so it sits at index 10 while a2 sits at index 0.
     */
    public static ArrayList memePhotos() {
        // The list is declared with FrameImage as its element type, but it leaves through the raw
        // ArrayList signature, so callers do not see that generic type.
        ArrayList<FrameImage> mPhotoObjects = new ArrayList();
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a2_zpsogpccgfc.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a3_zpssknbjnkw.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a4_zpsy9vd0r27.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a5_zpsbhqwsqna.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a6_zpssn65qham.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a7_zpsvqlwmegz.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a8_zpsp9f7a3wf.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a9_zpszjrfqpdh.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a10_zpsolxbngrk.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a11_zpscwy85gbt.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a1_zpsdsqa6jdr.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a12_zpsbk0udz3r.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a13_zpsb1ww6yag.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a14_zpsrwgqtvhe.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a15_zpskgffzrnq.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a16_zps4vzbbb34.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a17_zpsxuvbbemn.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a18_zpsvwkngtdu.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a19_zpswkb19gbc.png"));
        mPhotoObjects.add(new FrameImage("APhotoObjects/Meme/a20_zpsyq2jckvb.png"));
        // From here the entries switch to the two-argument form; a21 lands at index 20 and a192 at
        // index 191.
        mPhotoObjects.add(new FrameImage("/a21_zps4rmjsk7c.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a22_zpsk4yeioyx.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a23_zpsk4yvcxq3.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a24_zpsnh4cla69.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a25_zpse9e7oxg8.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a26_zps8zdkpmg3.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a27_zpsytsnpqgb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a28_zpst0k6dpro.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a29_zpskkp4advk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a30_zpsm0rzawui.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a31_zpseju0usxo.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a32_zpsffetjpep.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a33_zpsfwleikqo.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a34_zpsrt7gidtj.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a35_zpskbkvy0xz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a36_zpspgswdarj.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a37_zpswj9ectuj.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a38_zpsbmejj9za.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a39_zps5qfltobl.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a40_zpsoqfwprhh.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a41_zpsyaitaixt.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a42_zpswznjyjru.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a43_zpsrwkapxrm.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a44_zpsuc24ptjy.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a45_zpsb5bilck8.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a46_zpsmtl0s9nu.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a47_zpslugmwpyz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a48_zpswejq2yoh.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a49_zpslwmn8we1.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a50_zpstat0ts5z.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a51_zpsxnmitzbs.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a52_zps3ulolzdp.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a53_zpsbpago4mz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a54_zpsrtlypboz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a55_zpsjicwekdq.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a56_zpslttybaef.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a57_zpsvzyleo9v.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a58_zpscxhaxeec.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a59_zpscy05uubp.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a60_zpsq5h6zgwb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a61_zpssidqecmn.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a62_zps5zs9ai4d.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a63_zpsk51lxnz8.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a64_zpsztic4ic1.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a65_zpsyxnnpkoe.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a66_zpssdvbt7ki.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a67_zpsj2iid8cc.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a68_zpsg8esuwto.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a69_zpsx0udmokz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a70_zpszfeuuvvr.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a71_zpsnqgall6o.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a72_zpsctpszkol.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a73_zpsupjahisc.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a74_zpsahaonptc.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a75_zps6z8lmbam.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a76_zpswommaqyz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a77_zpsrrpqzw41.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a78_zpsrrp7bt5q.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a79_zps7k8hjmco.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a80_zpsufixt2ir.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a81_zps26wrifgi.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a82_zpsxmdumahd.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a83_zpschrz6e10.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a84_zps2ngmb19w.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a85_zpsztxcv76x.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a86_zpsnjppjs1r.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a87_zpsdtcx3zuh.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a88_zps9pzlj68w.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a89_zpsq2m7bksr.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a90_zpskccy85yo.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a91_zpsykedqczg.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a92_zpsk9ktcdg9.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a93_zpsy47j3s5h.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a94_zpsrqnaa3xr.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a95_zpsba1g7kjk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a96_zpsykpjm1uw.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a97_zpskdxfjmmz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a98_zpsq87kdiog.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a99_zpstjvwjjip.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a100_zps9bkyypob.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a101_zpszu0zhuyw.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a102_zpsq4syqkdn.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a103_zps4c93lniz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a104_zpsrx6xafgp.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a105_zpsmsb3jids.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a106_zps0u5k2bbf.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a107_zpssccpbs9h.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a108_zpsonfxz0rb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a109_zpsmwfhpq5k.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a110_zpsdowaczli.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a111_zpsz2itoz3g.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a112_zpshcybpw8p.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a113_zpsjoxlzq68.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a114_zpsr5et5mcm.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a115_zpsc8px7oxf.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a116_zpsrldb1f8f.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a117_zpslfj3fo1n.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a118_zpsr3xdao3q.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a119_zpsmflk7nup.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a120_zpsg5xlilwk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a121_zpshakogedf.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a122_zpsdncporer.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a123_zpsxsunf5nb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a124_zpsiirmqpim.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a125_zps0orgefrh.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a126_zpsnbgiomni.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a127_zpsjzflkspv.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a128_zpsy4ze87il.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a129_zpseflc7bhm.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a130_zpsx8o0tjj8.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a131_zpslyg5hgo8.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a132_zps46ahklz1.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a133_zpsoc3zokk3.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a134_zpse6jljmqb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a135_zpsa3ij7826.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a136_zpsylyufedi.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a137_zpsfsnd3zqb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a138_zpsglh8rivg.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a139_zpsw1gq39fk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a140_zpsxpvgk97c.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a141_zps9muhxice.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a142_zpsdv2u2lpt.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a143_zpsikbv88ag.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a144_zpsn2yq3prd.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a145_zpstz47ho5r.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a146_zps8dlug76o.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a147_zpsvyrlzkfh.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a148_zpsaymnh5ys.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a149_zpsr0bbkxz4.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a150_zpshan6rs2s.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a151_zpsqt6xynfx.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a152_zps0nxniinb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a153_zpstvab2jyl.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a154_zpszgkoqocz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a155_zpslt4pnuom.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a156_zpsio0lxdzg.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a157_zpslbvyq3gt.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a158_zpsek3pwppk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a159_zpsa5euaffk.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a160_zpsyya8da6v.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a161_zpsvi9srlgp.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a162_zpsoyp2gfx0.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a163_zps6sskzfat.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a164_zps3qnalcne.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a165_zpszwqqtnwz.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a166_zpsaowxk10m.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a167_zpsilhpt9uf.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a168_zpsvi9fzawb.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a169_zpsfrv7duem.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a170_zps3tb6pjsm.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a171_zpsijj2nx1n.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a172_zpsa4bnuab6.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a173_zpsyl4llrap.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a174_zpsqjwqj8jf.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a175_zpsc6mnklhv.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a176_zpsh6lrxlgd.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a177_zps3uezk4gx.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a178_zpsgqhkzlcs.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a179_zpshm0ak4ia.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a180_zpsmhylwqmc.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a181_zpsnrejicdl.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a182_zpsekwnbvil.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a183_zps8vyj3v1c.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a184_zpsapnesqr1.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a185_zpsnawgnxaw.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a186_zpsjkrtaoqr.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a187_zpsibmck1na.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a188_zpskstccnna.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a189_zpsbb4gkjm0.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a190_zps4r0fuhky.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a191_zpsok2qparv.png", "APhotoObjects/Meme"));
        mPhotoObjects.add(new FrameImage("/a192_zpst3glpj2g.png", "APhotoObjects/Meme"));
        // The only entry built with the three-argument constructor; added last, it sits at index
        // 192 and stays at the end only as long as nothing is appended after it.
        mPhotoObjects.add(new FrameImage(5, "/APhotoObjects/Meme/more_zpsxvu1wq5m.png", "com.example.moreapps"));

        return mPhotoObjects;
    }

    /**
     * Appends four groups in a fixed order: 74 APhotoObjects/StickyNoen entries at indexes 0 to
     * 73, 42 ChibiNoen entries at 74 to 115, 34 StickyBallNoen entries at 116 to 149, and then
     * whatever PurchaseState.stickerPhotos returns, starting at index 150. Name prefixes such as
     * a1 recur across groups, but each entry carries its own folder string, so the pairs still
     * differ.
     */
    public static ArrayList noenPhotos() {
        ArrayList list1 = new ArrayList();
        list1.add(new FrameImage("/a1_zpstfi4w6eq.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a2_zpsrtvue7if.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a3_zpscsok9wow.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a4_zpssmnzcnpc.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a5_zpslnljidwd.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a6_zpshfewxeoc.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a7_zpsirbgkm8q.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a8_zpsemwnkj6p.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a9_zps127cx9vi.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a10_zpsppy3undr.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a11_zpsls5ceanq.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a12_zpsqp40zdub.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a13_zps6ey34ml8.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a14_zpsgwxgtwdr.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a15_zpsp87mxfkr.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a16_zpstmtzrwbu.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a17_zpsug6fhyqa.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a18_zps03eow3hm.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a19_zps08c3cscf.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a20_zpsdztwmimf.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a21_zps0ow90sfm.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a22_zps3gyrn23r.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a23_zpsws65coee.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a24_zps9hie4sm7.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a25_zpsqsqd8mdb.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a26_zpscwqpk3ge.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a27_zpsx18fr79z.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a28_zpsosdfdzji.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a29_zpslajzpwt8.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a30_zpsx5c6nw7g.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a31_zpsjwvfdphe.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a32_zpsoc7judx7.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a33_zpsjv8dgbxl.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a34_zpsw2orvrd9.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a35_zpsp8zdwowi.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a36_zpsq5y6ymgz.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a37_zpsl9h2mw21.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a38_zpscjripvjw.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a39_zpsuewumgpq.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a40_zpsmndajn1l.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a41_zpsckya501r.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a42_zps71fmm6jk.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a43_zpsfmm6dyvr.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a44_zpscyishb2p.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a45_zps8jszryah.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a46_zpspnhxdlu3.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a47_zpsm4wtokvb.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a48_zpssmkbrvcs.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a49_zpshocbsya4.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a50_zpsalpt84ke.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a51_zpsgpzsomvu.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a52_zpsmrvhwxpk.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a53_zpsnc8zbdux.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a54_zpsvozsxnzo.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a55_zpsjmow2kqi.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a56_zps6qrvwp3y.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a57_zps3f32rdev.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a58_zpsgz4hseai.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a59_zpsojssqkmp.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a60_zpsnupkpjqm.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a61_zpsrkabobee.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a62_zpsmuilbvlz.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a63_zpsxsjrccm4.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a64_zpsakp0msrb.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a65_zpswjdhv3v7.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a66_zpsm8zt9owl.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a67_zps5pifkdit.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a68_zpsap75vdf6.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a69_zpsga6e2gxz.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a70_zpsiukwcmie.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a71_zps88j1mtgp.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a72_zps047ishiz.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a73_zpsochmrmis.png", "APhotoObjects/StickyNoen"));
        list1.add(new FrameImage("/a74_zpsbd99obas.png", "APhotoObjects/StickyNoen"));

        /*
        ChiBiNoen
         */
        ArrayList listchibi = new ArrayList();
        // Chibi entries go into a separate list that is appended after all 74 sticky entries, so
        // the a1 file of this group lands at index 74 of the combined list.
        listchibi.add(new FrameImage("/a1_zpsgclafie8.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a2_zps5gxakfwp.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a3_zps6dvhvyjz.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a4_zpsuxq8fvmo.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a5_zpstp50iajk.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a6_zpszurm6nwy.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a7_zps7eyya53g.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a8_zpspaht1wyb.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a9_zpsj9hjmiij.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a10_zps8lb5b4f3.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a11_zps7q25xt9y.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a12_zps4ttcbjmy.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a13_zpsgog0p7u2.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a14_zpsegs4uxqt.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a15_zpskyfwlyge.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a16_zpsxfxyp50y.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a17_zpsoj2hfb4u.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a18_zpsf8rmousr.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a19_zpsweodf1sx.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a20_zpsw1aa2tis.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a21_zpsdyktekdr.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a22_zpsutrkdlef.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a23_zps4fwpjtoq.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a24_zpsmnxk3tzw.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a25_zpsedbpqfvo.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a26_zpsho5cl6da.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a27_zpsusi79os2.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a28_zpsrjpfsaov.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a29_zpslzqchpbj.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a30_zpsfo6vqojq.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a31_zpswlwq4mfu.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a32_zpsqv4ogbwq.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a33_zpsmy0sulgt.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a34_zpskgostvve.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a35_zps44rtace0.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a36_zpsikqmkssz.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a37_zpswbkdgfxb.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a38_zpsurzdki8z.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a39_zpsegjccfxr.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a40_zpsjvqpomrk.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a41_zpswcq2h0cg.png", "APhotoObjects/ChibiNoen"));
        listchibi.add(new FrameImage("/a42_zpszksyfoob.png", "APhotoObjects/ChibiNoen"));
        // Appending the chibi group before the ball group is built is what fixes the order of the
        // two groups inside list1.
        list1.addAll(listchibi);

        /*
        StickyBall
         */
        ArrayList liststickyball = new ArrayList();
        // This group starts with three names that begin with a bare number, 7 through 9, followed
        // by a1 through a6 and a10 through a34, so the number in a name does not track its
        // position; the a10 file sits at index 125 of the combined list.
        liststickyball.add(new FrameImage("/7_zpsbvh5g5nz.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/8_zpsn77ww5ub.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/9_zpsvbir4sw4.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a1_zpsd0swftmv.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a2_zpsjv7fuak8.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a3_zpsmdhih6qy.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a4_zpsyjjesygf.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a5_zpsrvd3oqwn.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a6_zpsawf0tyel.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a10_zps4up4jtcy.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a11_zpsgro9uxvh.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a12_zpssscjms3d.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a13_zpsi3uecoop.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a14_zps48wwvvke.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a15_zpsqai5qonk.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a16_zps02vxhpy3.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a17_zpspadtpnfw.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a18_zpskovvpoba.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a19_zpskglfshsk.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a20_zpso0ibnwkg.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a21_zpsmyuwstzc.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a22_zpspyonovbh.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a23_zps7ndqcrgn.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a24_zpscj4eb0va.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a25_zpsdcs7gidn.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a26_zpsfdoszvti.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a27_zps5pjbcdhb.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a28_zpsr10nmlrf.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a29_zpslokhz3ok.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a30_zpsq7snjg9q.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a31_zpsu2wbhfyx.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a32_zpsahfjvols.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a33_zps0p49gkuy.png", "APhotoObjects/StickyBallNoen"));
        liststickyball.add(new FrameImage("/a34_zpsqhnwxzb8.png", "APhotoObjects/StickyBallNoen"));
        // Ball entries follow the chibi group and occupy indexes 116 to 149 of list1.
        list1.addAll(liststickyball);

        // Entries from PurchaseState.stickerPhotos are appended last, so the fixed groups above
        // keep their indexes whatever that call returns; ArrayList.addAll throws
        // NullPointerException if it returns null.
        list1.addAll(PurchaseState.stickerPhotos());
        return list1;
    }

    /**
     * Returns 80 entries: 50 PhotoObject/EnimoVang entries at indexes 0 to 49 followed by 30
     * PhotoObject/EnimoDen entries at 50 to 79. The list is typed internally but, as with the
     * other catalogs, leaves through the raw return type.
     */
    public static ArrayList vangDenPhotos() {
        ArrayList<FrameImage> arrayList = new ArrayList<FrameImage>();
        arrayList.add(new FrameImage("/a1_zpsda9fcbda.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a2_zpsdcc6cb46.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a3_zps7ab39bc6.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a4_zpse1a5b752.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a5_zps52dc02d8.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a6_zps3d41a81d.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a7_zpsf59eeeee.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a8_zps6c5e0db1.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a9_zpseb13944d.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a10_zps1f8331b1.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a11_zps6b948b00.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a12_zpsb7771d21.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a13_zpsd1355ad8.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a14_zps47c59986.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a15_zpsa4e38b61.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a16_zpsf8b9613f.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a17_zps899833d0.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a18_zpsa998d417.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a19_zps98a0fd9b.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a20_zps3a3dea36.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a21_zpsbbbec764.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a22_zpscd58b5fc.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a23_zpsca56b218.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a24_zps5b13f33b.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a25_zps1331eac7.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a26_zps83a471f5.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a27_zps16d44ed5.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a28_zpsd871c5a0.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a29_zps26198e82.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a30_zps41d4a3f3.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a31_zps0c4cd361.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a32_zpsc7cbf7e2.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a33_zps0aca4366.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a34_zpsc40db564.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a35_zps3be8d7ba.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a36_zps6cb0a042.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a37_zps20fa7429.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a38_zps6f6b231f.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a39_zps476ec88c.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a40_zps450f4248.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a41_zpsbcc80f49.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a42_zpsbbfcb0b5.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a43_zps85c9c640.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a44_zps58d2a709.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a45_zps553355de.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a46_zps608ce9b8.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a47_zps84de3026.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a48_zpsf30fbba3.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a49_zpsf02d6919.png", "PhotoObject/EnimoVang"));
        arrayList.add(new FrameImage("/a50_zps2b337f4b.png", "PhotoObject/EnimoVang"));

        // The Den group is built separately and appended after the Vang group; its names use
        // zero-padded two-digit numbers, b01 through b30, so string order and numeric order agree
        // within this group.
        ArrayList listden = new ArrayList();
        listden.add(new FrameImage("/b01_zpsf7a4d2fb.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b02_zps80bf3f5b.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b03_zpse26aa431.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b04_zpscb8ded37.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b05_zps4b184c41.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b06_zpsef36d765.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b07_zps85dabe52.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b08_zpsb0fbe97c.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b09_zpscf79d4fc.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b10_zpscd7f876a.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b11_zpsb4276756.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b12_zps1d70a95f.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b13_zps591f5f34.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b14_zps243c2bdf.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b15_zpsd27c9cd2.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b16_zps296b8029.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b17_zpsf27033ef.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b18_zps13ca23b4.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b19_zpsded1c3e3.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b20_zpsdd6d353f.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b21_zps1bd1a474.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b22_zps2a112035.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b23_zpsd26f3e00.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b24_zps87543db6.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b25_zps050648f3.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b26_zpsc4ab1d28.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b27_zpsb1ce3267.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b28_zps1cc30284.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b29_zps68256a5d.png", "PhotoObject/EnimoDen"));
        listden.add(new FrameImage("/b30_zps8e6b3f26.png", "PhotoObject/EnimoDen"));

        // Appending here, after all 50 Vang entries, puts the b01 file at index 50 and the b30
        // file at index 79.
        arrayList.addAll(listden);
        return arrayList;
    }

    /**
     * None of the three constructors store anything, and the class declares no instance fields, so
     * objects built through any of them are interchangeable.
     */
    public ParcelHelper() {
    }

    /**
     * The argument is neither stored nor read, so the resulting object is the same as one from the
     * no-argument constructor.
     */
    public ParcelHelper(Object value) {
    }

    /**
     * mode is not stored or read; every mode value yields an equivalent object.
     */
    public ParcelHelper(int mode) {
    }

    /**
     * Maps an index to a fixed integer through a switch. Only 5 through 12 and 14 through 18 are
     * accepted; any other index, including 13, 0 or a negative number, throws
     * IllegalArgumentException. For example, 7 returns 192000 and 12 returns 7000. Indexes 6 and
     * 18 both return 768000, so a returned value cannot always be mapped back to one index.
     */
    public static int bitrateForIndex(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            default:
                // The exception carries no message, so a log of it shows only the type; callers
                // feeding in indexes from outside input should catch it or check the range first.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns a one-element set holding a new SignalBinding for source and handler when the flag
     * reads true, and an empty set otherwise. Both Collections.singleton and Collections.emptySet
     * return immutable sets, so callers must copy the result before adding to it. The flag is read
     * on every call, so if its value changes, the next call follows the new value.
     */
    public static final Set createDebugSet(SignalSource source, SignalHandler handler) {
        if ((Boolean) FlagHolder.FLAG.getValue()) {
            // A new SignalBinding is created on each call that takes this branch, so two calls
            // never share the same binding object.
            return Collections.singleton(new SignalBinding(source, handler));
        }
        // Collections.emptySet returns a shared immutable instance, so this path allocates
        // nothing.
        return Collections.emptySet();
    }

    // Returns the index of key among the first length entries, or ~insertionPoint if absent.
    public static int binarySearchInt(int length, int key, int[] array) {
        // Precondition: the first length entries must be sorted ascending; entries beyond length
        // are never read. For array {2, 5, 9} with length 3, key 5 hits mid 1 and returns 1; key 6
        // moves low to 2, then high to 1, and returns ~2, which is -3, so ~result gives insertion
        // point 2. A length of 0 skips the loop and returns ~0, which is -1.
        int low = 0;
        int high = length - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without a sign bit, so even when low + high
            // overflows past Integer.MAX_VALUE the midpoint comes out correct.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                // Reached only when value equals key, since the value < key case is handled first;
                // with duplicate keys any one of the matching indexes may be returned, not
                // necessarily the first.
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // low ^ -1 flips every bit, the same as ~low, and is always negative, so a non-negative
        // result means found and a negative one means absent.
        return low ^ -1;
    }

    /**
     * Both arguments go through Preconditions.checkNotNullParameter with their names before any
     * work. The identity check keeps a throwable from being attached to itself, which the standard
     * Throwable.addSuppressed rejects with IllegalArgumentException; the attaching itself is
     * handed to PlatformSupport.INSTANCE.
     */
    public static void addSuppressed(Throwable target, Throwable exception) {
        Preconditions.checkNotNullParameter(target, "<this>");
        Preconditions.checkNotNullParameter(exception, "exception");
        if (target != exception) {
            PlatformSupport.INSTANCE.addSuppressed(target, exception);
        }
    }

    // Returns the index of key among the first length entries, or ~insertionPoint if absent.
    public static int binarySearchLong(long[] array, int length, long key) {
        // Same search as binarySearchInt over long values, but the parameter order differs: array
        // comes first and key last, so switching a call from one method to the other needs the
        // arguments reordered. For {10, 20, 30} with length 2, key 30 is never compared against
        // the third entry and the result is ~2, which is -3.
        int low = 0;
        int high = length - 1;
        while (low <= high) {
            // Indexes stay int even though values are long, and the unsigned shift keeps the
            // midpoint right if low + high overflows.
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ -1;
    }

    /**
     * Throws IllegalArgumentException carrying message when condition is false and does nothing
     * otherwise. The message comes before the condition in the parameter list, and because it is
     * an argument it is built by the caller even when the check passes.
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with the given message when value is null; it returns nothing,
     * so callers keep using their own reference after the check.
     */
    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unit code 1 is TypedValue.COMPLEX_UNIT_DIP, so applyDimension multiplies dp by the display
     * density of the context's resources. The int cast truncates toward zero: at density 1.5, 3 dp
     * gives 4.5 and becomes 4; at density 2.0, 10.5 dp gives exactly 21; a negative result such as
     * -4.5 becomes -4.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A null list writes nothing at all, not even a header, so a reader sees the field as absent;
     * an empty list still writes a header followed by Parcel.writeStringList's output, so it stays
     * distinguishable from null.
     */
    public static void writeStringList(Parcel parcel, int i, List<String> list) {
        if (list != null) {
            // writeHeader must run before the payload and finishHeader after it, given the
            // position writeHeader returned; the same three steps repeat in every length-prefixed
            // writer below, and any change to one step must keep the others in step.
            int headerEnd = writeHeader(parcel, i);
            // The payload may be any size; finishHeader measures it from parcel positions, not
            // from the list size, so no byte count has to be computed here.
            parcel.writeStringList(list);
            finishHeader(parcel, headerEnd);
        }
    }

    // Writes the field id with a placeholder length and returns the position after it.
    public static int writeHeader(Parcel parcel, int i) {
        // OR-ing 0xffff0000 sets the upper 16 bits to all ones, marking that the length follows in
        // its own int; only the lower 16 bits of the id survive the mask. For id 3 the written int
        // is 0xffff0003.
        parcel.writeInt(i | 0xffff0000);
        // Placeholder for the payload length; finishHeader later overwrites exactly these 4 bytes
        // in place.
        parcel.writeInt(0);
        // The returned position marks where the payload begins and is the only state finishHeader
        // needs, so it must be passed back unchanged.
        return parcel.dataPosition();
    }

    /**
     * Null strings are skipped entirely, while an empty string still writes a header and a
     * payload, so a reader can tell the two apart.
     */
    public static void writeString(Parcel parcel, int i, String value) {
        if (value != null) {
            int headerEnd = writeHeader(parcel, i);
            parcel.writeString(value);
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Wraps Parcel.writeStrongBinder's output in a length-prefixed field; a null binder writes
     * nothing, so the field is absent rather than holding a null reference.
     */
    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder != null) {
            int headerEnd = writeHeader(parcel, i);
            parcel.writeStrongBinder(iBinder);
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Writes an int length prefix followed by the object's own serialization, with no field
     * header. The 1 written first only reserves space: after writeToParcel the method seeks back,
     * overwrites it with the byte count of the payload, and seeks forward again. For a 12-byte
     * payload the prefix becomes 12 and the position ends 16 bytes past where it began.
     */
    public static void writeNested(Parcel parcel, Parcelable parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        // Seeking back to write the length and forward again afterwards must stay paired; without
        // the final setDataPosition, later writes would land on top of the payload.
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    // Goes back and fills in the length placeholder written by writeHeader.
    public static void finishHeader(Parcel parcel, int headerEnd) {
        // Worked example: if writeHeader returned 108 and the payload leaves the position at 128,
        // the int at 104 becomes 20 and the position returns to 128 so writing continues after the
        // payload.
        int dataPosition = parcel.dataPosition();
        // headerEnd - 4 is where writeHeader's writeInt(0) put the placeholder, the last 4 bytes
        // before the payload.
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * A null array writes nothing; an empty array still writes a header and
     * Parcel.writeByteArray's output, so the reader sees a present field rather than an absent
     * one.
     */
    public static void writeByteArray(Parcel parcel, int i, byte[] bytes) {
        if (bytes != null) {
            int headerEnd = writeHeader(parcel, i);
            parcel.writeByteArray(bytes);
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Same header, payload, finishHeader sequence as writeStringList; only a null array suppresses
     * the field, and null elements inside a non-null array are left to Parcel.writeStringArray.
     */
    public static void writeStringArray(Parcel parcel, int i, String[] strings) {
        if (strings != null) {
            int headerEnd = writeHeader(parcel, i);
            parcel.writeStringArray(strings);
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Unlike writeNested, the object's data goes straight after the field header with no extra
     * length int, because finishHeader already records the byte count. flags passes through to
     * writeToParcel unchanged.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            int headerEnd = writeHeader(parcel, i);
            parcelable.writeToParcel(parcel, flags);
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Fixed-size fields skip the placeholder: 262144 is 4 << 16, so the upper half of the tag
     * carries the payload size 4 and the lower half the id. For id 2 the tag is 0x00040002, then
     * the value follows. The id must fit in 16 bits or its high bits mix into the size half.
     */
    public static void writeInt(Parcel parcel, int i, int value) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(value);
    }

    /**
     * 0x80000 is 8 << 16, recording the 8-byte size of the long that follows; for id 5 the tag is
     * 0x00080005. As with writeInt, the size is known up front, so no finishHeader call is needed.
     */
    public static void writeLong(Parcel parcel, int i, long value) {
        parcel.writeInt(i | 0x80000);
        parcel.writeLong(value);
    }

    /**
     * Writes a field header, the element count, then one record per element: a single int 0 for a
     * null element, otherwise writeNested's length prefix and data. For three elements with a null
     * in the middle, the payload is the count 3, a nested record, the int 0, then another nested
     * record. A null array writes nothing.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelables, int flags) {
        if (parcelables != null) {
            int headerEnd = writeHeader(parcel, i);
            int length = parcelables.length;
            // The count is written even for an empty array, so a zero-length array yields a field
            // whose payload is just the int 0.
            parcel.writeInt(length);
            for (int index = 0; index < length; index++) {
                Parcelable parcelable = parcelables[index];
                if (parcelable == null) {
                    // A null element writes one int 0 in place of a length prefix, so that slot
                    // reads as a zero-length record.
                    parcel.writeInt(0);
                } else {
                    // Each non-null element gets its own length prefix inside this field's
                    // payload, so a reader can skip elements one at a time.
                    writeNested(parcel, parcelable, flags);
                }
            }
            // The measured length covers everything from the count onward, including every nested
            // prefix and null marker.
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * Uses the same 4-byte tag as writeInt and stores the value as 1 or 0, so int and boolean
     * fields share one layout.
     */
    public static void writeBoolean(Parcel parcel, int i, boolean value) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Mirrors writeParcelableArray for a List: a header, the size, then per element either a 0 for
     * null or a nested record. Every element must be a Parcelable or null.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list != null) {
            int headerEnd = writeHeader(parcel, i);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // The cast happens per element inside the loop, so a non-Parcelable element throws
                // ClassCastException only when reached, after the header and earlier records are
                // already in the parcel.
                Parcelable parcelable = (Parcelable) list.get(index);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // Flags are fixed at 0 here, whereas writeParcelableArray forwards the
                    // caller's flags to each element.
                    writeNested(parcel, parcelable, 0);
                }
            }
            finishHeader(parcel, headerEnd);
        }
    }

    /**
     * A null bundle is skipped; otherwise Parcel.writeBundle's output is wrapped in a
     * length-prefixed field like the other object writers.
     */
    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle != null) {
            int headerEnd = writeHeader(parcel, i);
            parcel.writeBundle(bundle);
            finishHeader(parcel, headerEnd);
        }
    }


    /**
     * Throws NullPointerException with a fixed message when value is null and returns normally
     * otherwise; nothing is returned, so callers pass the value on themselves.
     */
    public static void checkProvidesNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Two nulls, or the same reference twice, are equal through the identity test. A null first
     * argument with a non-null second returns false, while a non-null first with a null second is
     * decided by first.equals(null). Argument order matters only when the class's equals is not
     * symmetric.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean casLoop(AtomicReferenceFieldUpdater updater, Object holder, Object expect, Object update) {
        // Returns true as soon as one compareAndSet succeeds. A failed attempt is retried only
        // while the field, read again, still holds the very reference passed as expect; once it
        // holds anything else, false is returned. The comparison is by reference, not equals,
        // matching the updater's own compare-and-set.
        while (true) {
            if (updater.compareAndSet(holder, expect, update)) {
                return true;
            }
            // This re-read is what ends the loop on failure; if another thread keeps putting the
            // expected reference back, the loop keeps retrying.
            if (updater.get(holder) != expect) {
                return false;
            }
        }
    }

    /**
     * Every item must be a Callback; any other type throws ClassCastException before anything
     * runs. call runs on the caller's thread, and any exception from it reaches the caller
     * unchanged.
     */
    @Override
    public void accept(Object item) {
        ((Callback) item).call();
    }

    /**
     * Logs a fixed heading, then the signals indented two spaces per level, and returns the very
     * object it received, so later stages see it unchanged. The input must be a JSONObject;
     * toString(2) can throw JSONException, which is declared and passed to the caller.
     */
    @Override
    public Object transform(Object input) throws JSONException {
        JSONObject signals = (JSONObject) input;
        LogUtil.log("Ad request signals:");
        LogUtil.log(signals.toString(2));
        return signals;
    }

    /**
     * A null provider falls back to MessageDigest.getInstance(algorithm), which searches the
     * installed providers in preference order; a non-null provider restricts the lookup to that
     * one provider. Each call returns a new MessageDigest, and an algorithm the chosen provider
     * lacks raises NoSuchAlgorithmException.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(algorithm);
        }
        return MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public void a() {
    }
}
