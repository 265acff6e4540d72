/*
 * Builds the sticker picker's category list by appending FrameOption entries, in a fixed order, to
 * a list the caller owns. Each category pairs a text (usually read from the Activity's string
 * resources, sometimes a literal) and a drawable resource with a list of FrameImage asset
 * references. Those lists come from one of three sources: spelled out here path by path, generated
 * by a loop over numbered file names, or returned by static methods on ToastHelper, PurchaseState
 * and ParcelHelper. Two entries built from a single drawable and one built only from the listener
 * and activity sit among the categories. The class keeps no state: each call rebuilds the lists
 * written here and shares only the activity and listener it receives.
 */
package app.frame;

import app.util.ParcelHelper;
import app.util.PurchaseState;
import app.util.ToastHelper;
import app.frame2.FrameImage;
import app.frame2.FrameOption;

import android.app.Activity;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

/**
 * Holds no fields. What addCategories produces depends only on its arguments, the app's resources
 * and what the three helper classes return.
 */
public final class StickerCatalog {

    /**
     * Appends without clearing, so entries already in categories stay in front, and calling twice
     * on the same list adds every category a second time. Each successful call adds exactly 35
     * entries: 32 categories with image lists, 2 built from one drawable and 1 built from the
     * listener and activity. If categories starts with 3 items, the hat category lands at index 4
     * and Halloween at index 37. A null categories fails at the first add, before any string is
     * read. A null activity gets past that add and fails at the first getString. The listener is
     * not checked here; it is forwarded to most FrameOption constructors.
     */
    public static void addCategories(Activity activity,
                                     ArrayList<FrameOption> categories,
                                     FrameOption.Listener listener) {

        // Hình Mũ

        categories.add(new FrameOption(R.drawable.hls_styles));

        // Strings are resolved on every call, so the text follows the resource configuration in
        // effect when addCategories runs, not when the categories are later shown.
        String HatCata = activity.getString(R.string.Hat);
        // Hat list: 12 full-path entries, then 97 entries in the split form, giving 109 images.
        // The files are numbered a1 to a109, with each number used once.
        ArrayList<FrameImage> mholder12 = new ArrayList<>();
        // The full-path form names the folder and file in one string. List position follows the
        // order of these add calls, not the file number: a7 is element 0 and a109 is element 11.
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a8_zpsqozvbnfn.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a9_zpsskioiecb.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a10_zpskvmznexe.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a11_zpsoywubo4v.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a12_zpsktdu28fk.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a13_zpsaqyacml5.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a19_zpsh8rpzxqp.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a29_zpsorsr4l8k.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a32_zpsylfjieei.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a33_zpsscxjwg8c.png"));
        mholder12.add(new FrameImage("APhotoObjects/Style2Mu/a109_zpstutk6e4a.png"));

        // Split form: the file name with its leading "/" comes first, then the folder with no
        // trailing slash. New entries here should keep the same split so they match their
        // neighbours.
        mholder12.add(new FrameImage("/a1_zpsbg5ofxwm.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a2_zpsqsxysxhi.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a3_zpscqhxnecq.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a4_zpsyk1nbdim.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a5_zpsfjzgjygx.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a6_zpseu5ilu2v.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a14_zpswskxlgm7.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a15_zpsxke8f2hr.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a16_zpsbjv9h39i.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a17_zpsyj8nopt7.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a18_zpsbujzc1fj.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a20_zpsevv1yzke.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a21_zpsnxihuppn.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a22_zps7ezzxk0d.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a23_zpsvinkkhrf.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a24_zpsidxy4a5y.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a25_zpsv5r7acx4.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a26_zpsxcnipyoa.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a27_zpscpwazyrn.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a28_zpsln7jijav.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a30_zpswgboxfe5.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a31_zpsiqlsyfar.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a34_zpsjj1tt7ni.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a35_zpspqeuefo4.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a36_zpstbqkbfsa.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a37_zps0bnzhn3q.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a38_zpsstl6xr1f.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a39_zpsksrh3swp.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a40_zps58aatoid.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a41_zpsdttdxjxz.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a42_zpsozwvow6a.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a43_zps3trsjlwb.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a44_zps4ayquuag.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a45_zpsfxe28fg7.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a46_zpsbc7k94u8.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a47_zps62slvhef.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a48_zps83wotvwy.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a49_zpsublksta9.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a50_zps1ajqqmt8.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a51_zpsptyx0x7b.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a52_zpsfl3sswhk.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a53_zps52mel3il.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a54_zpsq5a8yalz.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a55_zpst9gkcc3s.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a56_zpsrr7udjdf.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a57_zps2xgb8mqs.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a58_zpsoh4t2mte.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a59_zps04usa7lk.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a60_zpsw7s4chi8.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a61_zpswyervq0d.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a62_zpsuojqybvk.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a63_zpszgi6yur9.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a64_zpsx5qve79d.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a65_zpsitdywdo1.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a66_zpsvt1lus3k.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a67_zpsfd922fze.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a68_zpsoktjvmx4.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a69_zpsvonknwkk.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a70_zpsfqnf82rw.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a71_zpsvumujtru.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a72_zps43eecwaf.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a73_zps9jbl297y.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a74_zpszvmarpsc.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a75_zps9qy06hua.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a76_zps59tr040o.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a77_zpsvsjjun8j.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a78_zpsjogz6gua.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a79_zpsxerkkb9n.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a80_zpsfix62imw.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a81_zpsregx1cyo.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a82_zpswlpepc7d.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a83_zpsioafmgbc.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a84_zps4ogwzoah.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a85_zpsog02t3cb.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a86_zpsnh6cmzwb.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a87_zpsryvnf6dn.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a88_zps5atna7o9.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a89_zpsiqwoqo7c.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a90_zps2ilkzzpa.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a91_zps2a9lo2bj.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a92_zpsgyzs36hl.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a93_zps4ik344d6.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a94_zpsowuyfkbx.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a95_zpssxxvxqwg.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a96_zpsl6c41ikm.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a97_zpswhxyv45c.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a98_zps9ekdubhr.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a99_zpstlws6nrz.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a100_zpsi4mcqbau.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a101_zps6nqhncaj.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a102_zpspydhp4db.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a103_zpsqwulj9fg.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a104_zpsps96ysry.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a105_zpsr5qipp6x.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a106_zpsxeqtbz0c.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a107_zpsjqbyiwpp.png", "APhotoObjects/Style2Mu"));
        mholder12.add(new FrameImage("/a108_zpszk72v2ko.png", "APhotoObjects/Style2Mu"));

        // First real category, directly after the styles entry. It takes the resource text, its
        // icon, the 109-image list, the value 12 and the listener. Every category in this method
        // passes 12 in this position.
        categories.add(new FrameOption(HatCata, R.drawable.hl_hat, mholder12, 12, listener));

        /// tóc

        String HairCata = activity.getString(R.string.Hair);
        // Hair list, same mix of forms as the hat list: 6 full-path entries, then 42 in the split
        // form, 48 images in total, a1 to a48 with each number once.
        ArrayList<FrameImage> mholder13 = new ArrayList<FrameImage>();
        // The full-path entries run a3, a4, a5, a43, a46, a40, so they are not in numeric order
        // even among themselves.
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a3_zps2mjgq4hw.png"));
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a4_zpsstigkhpa.png"));
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a5_zpswbs3uj3j.png"));
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a43_zpsfhlgspoc.png"));
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a46_zpsa6ckxuwx.png"));
        mholder13.add(new FrameImage("APhotoObjects/Style2Toc/a40_zpsojfkn7yd.png"));

        mholder13.add(new FrameImage("/a1_zpsi5js0bqv.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a2_zpszy9kzgu8.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a6_zpszlainh2q.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a7_zpszjgfem2m.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a8_zpsp8gzmh4x.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a9_zpsthyqfh0m.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a10_zps5rjt6ksr.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a11_zpszmcpharj.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a12_zpswg5clim7.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a13_zpshzdrtvlr.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a14_zpsqf2miclw.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a15_zpsfmfug4lk.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a16_zpsdu021qrz.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a17_zpsiuifowv1.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a18_zpsx42yvxbf.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a19_zpsuz4cqexp.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a20_zpscxqtdntb.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a21_zpsiegiqwvz.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a22_zpshwl9zvgb.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a23_zpsgquzbmhz.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a24_zps3kq9oqkf.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a25_zpszves1z9x.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a26_zpsgyujw7bi.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a27_zpsuqroi6ib.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a28_zpsyitnf9te.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a29_zpsyxxkyrya.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a30_zpsni2k0mzb.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a31_zpsns8vo8af.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a32_zpsda5tulat.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a33_zpsjxxc9wib.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a34_zpslfsowkps.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a35_zpslldi0qvf.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a36_zpseerxd2s6.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a37_zpsk0tofogo.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a38_zpsstzxl0qk.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a39_zpspbi5p3dv.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a41_zpsav7debgt.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a42_zpsr3qivgls.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a44_zps65a2k41o.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a45_zpska766izt.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a47_zpsm893rchx.png", "APhotoObjects/Style2Toc"));
        mholder13.add(new FrameImage("/a48_zpskwd23iox.png", "APhotoObjects/Style2Toc"));

        // Same five-argument constructor as the hat category.
        categories.add(new FrameOption(HairCata, R.drawable.hl_toc, mholder13, 12, listener));

        //// Kinh

        String GlassCata = activity.getString(R.string.Glasses);
        // Glasses list: all 88 entries use the split form, added in numeric order a1 to a88, all
        // in APhotoObjects/Style2Glass.
        ArrayList<FrameImage> mholder14 = new ArrayList<FrameImage>();

        mholder14.add(new FrameImage("/a1_zpsyoovsbdc.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a2_zpsbmppdrgv.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a3_zpszfgsjtnq.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a4_zps90t3xu2o.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a5_zps053jmmxu.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a6_zpspoq0b1uz.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a7_zpsxeyokmz6.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a8_zpszgf1xy5k.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a9_zps1dhrimfx.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a10_zpsqhntdhs4.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a11_zpsgh5ak6df.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a12_zpsq4pwleim.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a13_zpsm6jfda7q.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a14_zpslukejxfe.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a15_zpsdvqjkbxr.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a16_zpspspuqehk.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a17_zpsfwhw7dxx.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a18_zpsbluc6u7b.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a19_zpsvnagli5l.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a20_zps5ku4oqgb.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a21_zpslmekvw5t.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a22_zpsweushtol.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a23_zpsmarz8jiv.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a24_zps3tnz1cjm.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a25_zpseuxxehwb.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a26_zps4usbyk3x.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a27_zpsrobgtet9.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a28_zpsb9v7teow.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a29_zpsoxv2a0hd.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a30_zpspy6jrmr1.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a31_zpsasxi04rv.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a32_zpszd96icmr.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a33_zps8ecterxp.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a34_zps9xiazgmy.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a35_zpsklapscc0.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a36_zpsaqjahjyf.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a37_zpshuwpoxwk.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a38_zpsdfmy0fyy.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a39_zpscfldljg2.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a40_zpsewzlokpr.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a41_zpsqld2einm.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a42_zpszxkx4o7y.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a43_zpsypr8npq3.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a44_zpsfl2oy2hr.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a45_zpsdtkbocrr.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a46_zpsg8kve6qw.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a47_zpsvxomnkii.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a48_zpsnnojk1xk.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a49_zps5t4hrcc9.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a50_zps468q0b5c.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a51_zps8cfjjahq.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a52_zpsmfmccmj4.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a53_zpsiemjh2ep.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a54_zpsbqrtkh57.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a55_zps5avmkeg6.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a56_zpsln8ytzwk.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a57_zpswvjuz6lk.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a58_zpshf8xrfuj.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a59_zpsdgwjirpv.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a60_zpsuhgqbt66.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a61_zpsnbrde7xm.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a62_zpsykozfqaw.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a63_zpsojkdrpui.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a64_zpsl7kdouhp.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a65_zpsb72jbhdf.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a66_zpsveofskms.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a67_zpssoi6croj.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a68_zpsl2ozixfn.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a69_zpsrns8yldd.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a70_zps0y8rzcd7.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a71_zpsyweecups.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a72_zpswyt395gy.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a73_zps5sy5fphj.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a74_zpsaoci0imu.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a75_zpsotuz5qok.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a76_zps4ym3i3v4.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a77_zpsutjbrs8w.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a78_zps2iezakuu.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a79_zpsnccr1nxm.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a80_zpsbfkz1ygc.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a81_zpsk9pzt7fl.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a82_zpsmtzeht6e.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a83_zpsdrqwze68.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a84_zpsdiacolrf.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a85_zpstuguxs9m.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a86_zpsht5g52vt.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a87_zpssjefnpwo.png", "APhotoObjects/Style2Glass"));
        mholder14.add(new FrameImage("/a88_zps5khlwbtg.png", "APhotoObjects/Style2Glass"));

        // Fourth entry appended by this call.
        categories.add(new FrameOption(GlassCata, R.drawable.hl_glass, mholder14, 12, listener));

        //// Râu

        String BeardCata = activity.getString(R.string.Beard);
        // The size and contents of this list depend entirely on ToastHelper. Nothing here checks
        // whether it is empty.
        ArrayList<FrameImage> mholder15 = ToastHelper.getStyleRauPhotoObjects();

        // The list from ToastHelper is handed on as returned, without copying. An empty list still
        // yields a beard category.
        categories.add(new FrameOption(BeardCata, R.drawable.hl_rau, mholder15, 12, listener));

        //// Hình Tay

        String HandCata = activity.getString(R.string.Hand);
        // Hand list: 13 full-path entries under PhotoObject/Hand. That top folder differs from the
        // APhotoObjects root used by every other path in this method. The file names start with a
        // bare number, with no "a" prefix.
        ArrayList<FrameImage> mholder16 = new ArrayList<FrameImage>();
        // Files 1 to 13 are added in numeric order, so element 0 is file 1.
        mholder16.add(new FrameImage("PhotoObject/Hand/1_zps1xnxf3aa.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/2_zpsa8yxx2az.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/3_zpsecgrqmw9.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/4_zpsxfqszec2.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/5_zpsldohwcwz.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/6_zpspczwr40x.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/7_zpspzjdpq2e.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/8_zpspuqa6ddg.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/9_zpsfsgxoph5.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/10_zps8i3wg7ib.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/11_zpsnzoosdtu.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/12_zpswe8ejfo0.png"));
        mholder16.add(new FrameImage("PhotoObject/Hand/13_zpsbc9kmdps.png"));

        // Last category here whose images are written out before the tattoo entry; the ear and
        // tattoo images come from ToastHelper.
        categories.add(new FrameOption(HandCata, R.drawable.hl_hand, mholder16, 12, listener));

        //// Hình tai
        String EarCata = activity.getString(R.string.Ear);
        // Like the beard list, the count and paths of the ear images are decided entirely by
        // ToastHelper.
        ArrayList<FrameImage> mholder17 = ToastHelper.getEarPhotoObjects();

        // Ear uses the five-argument form, with no fixed English string and no activity.
        categories.add(new FrameOption(EarCata, R.drawable.hl_ear, mholder17, 12, listener));

        //// Hinh Xam
        String TattooCata = activity.getString(R.string.Tattoo);
        // Third and last list taken from ToastHelper in this method.
        ArrayList<FrameImage> mholder18 = ToastHelper.getTattooPhotoObjects();

        // First category built with the eight-argument constructor. It takes a fixed English
        // string ("Tattoo") ahead of the resource text, then the icon, the list, 12, the activity,
        // a boolean and the listener. Nineteen calls here use this form. Arrow and the birthday
        // stickers pass true; the other 17 pass false.
        categories.add(new FrameOption("Tattoo", TattooCata, R.drawable.hl_tattoo, mholder18, 12,
                activity, false, listener));

        // Second entry built from a drawable alone, like the one that opens the method. Everything
        // from here on comes after the tattoo category.
        categories.add(new FrameOption(R.drawable.hls_sticker));

        // Takes only the listener and the activity, with no text, icon or image list passed in. It
        // always lands right after the sticker entry and right before Arrow.
        categories.add(new FrameOption(listener, activity));

        //// Mủi Tên
        String ArrowCata = activity.getString(R.string.Arrow);
        // From here on, most image lists come from PurchaseState or ParcelHelper. This method
        // passes each one on without copying or checking its size.
        ArrayList<FrameImage> mholder11 = PurchaseState.arrowPhotos();

        // Arrow passes true for the boolean, one of only two calls in this method that do.
        categories.add(new FrameOption("Arrow", ArrowCata, R.drawable.hl_arrow, mholder11, 12, activity, true,
                listener));

        //// Sinh Nhật

        ArrayList<FrameImage> mholder10 = new ArrayList<>();
        // Inclusive bound: j runs 1 through 35, giving 35 entries. The bound, not any listing of
        // the asset folder, decides how many entries exist, so adding a file needs a matching
        // change here.
        for (int j = 1; j <= 35; j++) {
            // For j = 7 the name is "/hbsticker_(7).png". The parentheses are part of the file
            // name, and the leading "/" matches the split form used above.
            String a = "/hbsticker_(" + j + ").png";
            // Three-argument FrameImage form with a trailing 0. In this method only the two
            // generated lists use it: the birthday list here and the cute list.
            mholder10.add(new FrameImage(a, "APhotoObjects/HappyBrithday", 0));
        }

        // Both strings are literals, so this text is the same in every locale as far as this
        // method is concerned; no string resource is read. The boolean is true, as for Arrow.
        categories.add(new FrameOption("HappyBrithdaySticker", "Birthday", R.drawable.hl_happybirthday, mholder10, 12, activity, true,
                listener));

        //// Hài

        ArrayList<FrameImage> mholder2 = PurchaseState.feelPhotos();

        // Feel, Chat, Tag and Valentine use the five-argument form with a literal in place of a
        // resource string. No getString call is made for these four.
        categories.add(new FrameOption("Feel", R.drawable.hl_feel, mholder2, 12, listener));

        //// Chat Ảnh

        ArrayList<FrameImage> mholder1 = PurchaseState.chatPhotos();

        // Chat images come from PurchaseState, the same source as Feel.
        categories.add(new FrameOption("Chat", R.drawable.hl_chat, mholder1, 12, listener));

        //// Tag

        ArrayList<FrameImage> mholder4 = PurchaseState.tagPhotos();

        // Tag follows the same five-argument pattern as Chat.
        categories.add(new FrameOption("Tag", R.drawable.hl_tag, mholder4, 12, listener));

        //// CUTE
        String CuteCata = activity.getString(R.string.Cute);
        // Cute list: generated rather than written out, 146 entries in APhotoObjects/StickerCute2.
        ArrayList<FrameImage> mholder6 = new ArrayList<>();
        // Inclusive bound: i6 runs 1 through 146. Raising or lowering it is the only way to change
        // the number of cute entries.
        for (int i6 = 1; i6 <= 146; i6++) {
            // For i6 = 12 the name is "/stickercute2c_(12).png". The format matches the birthday
            // loop: a leading slash and the number in parentheses.
            String a2 = "/stickercute2c_(" + i6 + ").png";
            mholder6.add(new FrameImage(a2, "APhotoObjects/StickerCute2", 0));
        }
        // Unlike the birthday list, this one uses the five-argument constructor with text from
        // R.string.Cute, even though its images use the same three-argument FrameImage form.
        categories.add(new FrameOption(CuteCata, R.drawable.hl_cute, mholder6, 12, listener));

        //// Trace
        String TraceCata = activity.getString(R.string.Trace);
        // Trace images from PurchaseState, passed through unchanged.
        ArrayList<FrameImage> mholder5 = PurchaseState.tracePhotos();
        // Text comes from R.string.Trace through the five-argument form.
        categories.add(new FrameOption(TraceCata, R.drawable.hl_trace, mholder5, 12, listener));

        //// Hoa

        String FlowerCata = activity.getString(R.string.Flower);
        // Flower images from PurchaseState.
        ArrayList<FrameImage> mholder7 = PurchaseState.flowerPhotos();
        // The drawable is R.drawable.hl_fllower, spelled that way. It must match the generated
        // resource name or the class will not compile.
        categories.add(new FrameOption(FlowerCata, R.drawable.hl_fllower, mholder7, 12, listener));

        //// Valentin
        ArrayList<FrameImage> mholder22 = PurchaseState.valentinePhotos();
        // Last five-argument category in this method. Every later category uses the eight-argument
        // form with false.
        categories.add(new FrameOption("Valentine", R.drawable.hl_valentin, mholder22, 12, listener));

        // From here to the end, each category repeats one pattern: read text, fetch a list, append
        // with the eight-argument constructor and false.
        String LoveCata = activity.getString(R.string.Love);
        ArrayList<FrameImage> mholder25 = PurchaseState.lovePhotos();
        // The fixed string "Love" and the resource text can differ by locale; only the second
        // comes from resources.
        categories.add(new FrameOption("Love", LoveCata, R.drawable.hl_love2, mholder25, 12, activity, false, listener));

        // The resource key is stuffedtoy, in lower case, unlike most keys read in this method.
        String StuffedToyCata = activity.getString(R.string.stuffedtoy);
        ArrayList<FrameImage> mholder23 = PurchaseState.stuffedToyPhotos();
        // The fixed string "Stuffed Toy" contains a space, so any code matching it has to include
        // the space too.
        categories.add(new FrameOption("Stuffed Toy", StuffedToyCata, R.drawable.hl_gaubong, mholder23, 12,
                activity, false, listener));

        // Troll Face images come from ParcelHelper.memePhotos(), which is the first ParcelHelper
        // list used in this method.
        String TrollFaceCata = activity.getString(R.string.TrollFace);
        ArrayList<FrameImage> mholder20 = ParcelHelper.memePhotos();
        // Fixed string "Troll Face", with text from R.string.TrollFace.
        categories.add(new FrameOption("Troll Face", TrollFaceCata, R.drawable.hl_mene, mholder20, 12, activity,
                false, listener));

        // Smileys text also feeds the Smileys Chat text built just below, so both read the same
        // resource.
        String SmileyCata = activity.getString(R.string.Smileys);
        // Second ParcelHelper list, taken as returned.
        ArrayList<FrameImage> mholder21 = ParcelHelper.vangDenPhotos();
        // Fixed string "Smileys".
        categories.add(new FrameOption("Smileys", SmileyCata, R.drawable.hl_smileyvang, mholder21, 12, activity,
                false, listener));

        // The text is built by concatenation. If R.string.Smileys resolves to S, this becomes S
        // followed by " Chat". The suffix is a literal, so it stays in English whatever S is.
        String SmileysChatCata = activity.getString(R.string.Smileys) + " Chat";
        // The only image list written out by hand after the hand category: 20 split-form entries
        // in APhotoObjects/Enimo2.
        ArrayList<FrameImage> mholder19 = new ArrayList<FrameImage>();
        // Files a1 to a20 are added in numeric order, so element 0 is a1.
        mholder19.add(new FrameImage("/a1_zps5ghdjsdv.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a2_zpsluoukiqn.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a3_zpsuxvnyf1j.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a4_zpsh0ovqhby.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a5_zpspnlgw6sb.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a6_zpshuwbqnvp.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a7_zpscjne08kc.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a8_zpsf51nhsay.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a9_zpsdvtttv3r.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a10_zpss93fnxf8.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a11_zps9duyqt50.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a12_zpspsy24w36.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a13_zpsskefuwhj.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a14_zpsulzepgxo.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a15_zpsppam3q0f.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a16_zpse4gok1cs.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a17_zpsmym5we9s.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a18_zps3jhr2kxz.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a19_zpsoqo2odtj.png", "APhotoObjects/Enimo2"));
        mholder19.add(new FrameImage("/a20_zpsypcpsixd.png", "APhotoObjects/Enimo2"));
        // Fixed string "Smileys Chat". Its text is the concatenated string, not the plain smileys
        // text.
        categories.add(new FrameOption("Smileys Chat", SmileysChatCata, R.drawable.hl_smilaysms, mholder19, 12, activity,
                false, listener));

        // Android Emoji, Emoji 1, Emoji 2, White Border, XMas and Halloween use a literal for the
        // text. For these six, the text equals the fixed first string.
        String AndroidEmojiCata = "Android Emoji";
        // Android Emoji images from PurchaseState.
        ArrayList<FrameImage> mholder28 = PurchaseState.androidEmojiPhotos();
        // The fixed string and the text are the same literal here.
        categories.add(new FrameOption("Android Emoji", AndroidEmojiCata, R.drawable.hl_androidemoji, mholder28, 12,
                activity, false, listener));

        // Literal text, identical to the fixed string passed below.
        String E1Cata = "Emoji 1";
        // Emoji 1 images from PurchaseState.emoji1Photos().
        ArrayList<FrameImage> mholder27 = PurchaseState.emoji1Photos();
        // Emoji 1 is appended before Emoji 2, so it sits one position ahead of it.
        categories.add(new FrameOption("Emoji 1", E1Cata, R.drawable.hl_emoji1, mholder27, 12, activity, false,
                listener));

        // Literal text "Emoji 2".
        String E2Cata = "Emoji 2";
        // Emoji 2 images from PurchaseState.emoji2Photos().
        ArrayList<FrameImage> mholder26 = PurchaseState.emoji2Photos();
        // Same pattern as Emoji 1.
        categories.add(new FrameOption("Emoji 2", E2Cata, R.drawable.hl_emoji2, mholder26, 12, activity, false,
                listener));

        // Literal text "White Border".
        String WhiteBorderCata = "White Border";
        // White Border images from PurchaseState.
        ArrayList<FrameImage> mholder50 = PurchaseState.whiteBorderPhotos();
        // Uses the drawable hl_wborder.
        categories.add(new FrameOption("White Border", WhiteBorderCata, R.drawable.hl_wborder, mholder50, 12, activity,
                false, listener));


        //// NOEL

        String NoelCata = "XMas";
        // XMas images come from ParcelHelper.noenPhotos(); the text and the fixed string are both
        // "XMas".
        ArrayList<FrameImage> mholder30 = ParcelHelper.noenPhotos();
        // Appended after White Border and before Snowman.
        categories.add(new FrameOption("XMas", NoelCata, R.drawable.hl_noen, mholder30, 12, activity, false, listener));

        // Snowman text from R.string.Snowman.
        String SnowmanCata = activity.getString(R.string.Snowman);
        // Snowman images from PurchaseState.
        ArrayList<FrameImage> mholder31 = PurchaseState.snowmanPhotos();
        // Fixed string "Snowman".
        categories.add(new FrameOption("Snowman", SnowmanCata, R.drawable.hl_snowman, mholder31, 12, activity, false,
                listener));

        // Animal text from resources.
        String AnimalCata = activity.getString(R.string.Animal);
        // Animal images from ParcelHelper.
        ArrayList<FrameImage> mholder29 = ParcelHelper.animalPhotos();
        // Fixed string "Animal".
        categories.add(new FrameOption("Animal", AnimalCata, R.drawable.hl_animal, mholder29, 12, activity, false,
                listener));

        // Panda text from R.string.Panda.
        String PandaCata = activity.getString(R.string.Panda);
        // Panda images from PurchaseState.
        ArrayList<FrameImage> mholder33 = PurchaseState.pandaPhotos();
        // Fixed string "Panda".
        categories.add(new FrameOption("Panda", PandaCata, R.drawable.hl_panda, mholder33, 12, activity, false, listener));

        // Text from R.string.Monster, stored in a local named MonterCata.
        String MonterCata = activity.getString(R.string.Monster);
        // Monster images come from ParcelHelper.enimo3Photos().
        ArrayList<FrameImage> mholder32 = ParcelHelper.enimo3Photos();
        // The fixed string is "Monster", while the drawable is hl_monter; the two spellings differ
        // and each must match its own target.
        categories.add(new FrameOption("Monster", MonterCata, R.drawable.hl_monter, mholder32, 12, activity, false,
                listener));

        // Tree text from R.string.Tree.
        String TreeCata = activity.getString(R.string.Tree);
        // Tree images from PurchaseState.
        ArrayList<FrameImage> mholder34 = PurchaseState.treePhotos();
        // Second-to-last entry appended by this call.
        categories.add(new FrameOption("Tree", TreeCata, R.drawable.hl_tree, mholder34, 12, activity, false, listener));

        // Literal text "Halloween"; the local is named HaloweenCata.
        String HaloweenCata = "Halloween";
        // Halloween images from ParcelHelper, the last helper list fetched.
        ArrayList<FrameImage> mholder35 = ParcelHelper.halloweenPhotos();
        // Last entry appended. When the method returns, the caller's list ends with this category
        // and has grown by 35 entries since the call began.
        categories.add(new FrameOption("Halloween", HaloweenCata, R.drawable.hl_halloween, mholder35, 12, activity, false,
                listener));
    }
}
