/*
 * Supplies a fixed list of 53 wallpaper entries to the base wallpaper screen by overriding
 * setupViews and storing the list in the inherited photos field. Each entry pairs a thumbnail path
 * under "/Thumb/" with a full-size image path and passes the folder "Wallpaper/GauBong" for all of
 * them.
 */
package com.main;

import app.frame2.FrameImage;

import java.util.ArrayList;

public class WallpaperActivity extends app.frame.WallpaperActivity {

    /**
     * Builds a new list on each call and replaces photos instead of adding to it, so repeated
     * calls never duplicate entries.
     */
    @Override
    public final void setupViews() {
        // Raw list of FrameImage objects; the element type is not checked by the compiler.
        ArrayList list = new ArrayList();
        // The first two entries use the numbers "01" and "02" with a leading zero, and their full
        // images end in .png; every later full image ends in .jpg.
        list.add(new FrameImage("/Thumb/baby%2001_zpswfqdpqse.jpg", "/baby%2001_zpseooiiyna.png", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2002_zpsqhhnpv4o.jpg", "/baby%2002_zpsbvu4ia4f.png", "Wallpaper/GauBong"));
        // From here the numbers run from 1 to 51 without a leading zero, so entries "1" and "01"
        // point to different files.
        list.add(new FrameImage("/Thumb/baby%201_zpsercz2lxq.jpg", "/baby%201_zpsyjyg8vxs.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%202_zpsxlnwd680.jpg", "/baby%202_zpsnhmws6tg.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%203_zpspukotrc2.jpg", "/baby%203_zpsb9f4oykt.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%204_zpsartvxobk.jpg", "/baby%204_zpstv6kpbbe.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%205_zpsqx8x47k8.jpg", "/baby%205_zpsvvmawyej.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%206_zps3a0zlkcd.jpg", "/baby%206_zpsvgzkfiwd.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%207_zpsblfujnv9.jpg", "/baby%207_zpsyitasnl3.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%208_zpsarxofpyh.jpg", "/baby%208_zpsumydev85.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%209_zpstadrmgi0.jpg", "/baby%209_zpsmwzcwery.jpg", "Wallpaper/GauBong"));
        // Paths go to the constructor exactly as written, escape sequences included; nothing in
        // this method encodes or decodes them.
        list.add(new FrameImage("/Thumb/baby%2010_zps02e6zc86.jpg", "/baby%2010_zpsf7xvabdo.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2011_zps7cbtq01r.jpg", "/baby%2011_zpsnhuj5uf5.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2012_zpsv0yyxqhe.jpg", "/baby%2012_zps4pnxln4n.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2013_zpsctsqnj4p.jpg", "/baby%2013_zpslkksalua.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2014_zpsz4odyiw1.jpg", "/baby%2014_zpst8cwzq6b.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2015_zpsq8rqoie8.jpg", "/baby%2015_zpsbdjapmsp.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2016_zpsk9wawoek.jpg", "/baby%2016_zpslhoi1qio.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2017_zpsfwtlb8d1.jpg", "/baby%2017_zpsjv3svv17.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2018_zpsakdtzwte.jpg", "/baby%2018_zps7prfywzs.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2019_zpsptinhjor.jpg", "/baby%2019_zpsdglsoc4d.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2020_zpsetzpqwii.jpg", "/baby%2020_zpsd6adiwna.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2021_zpspuztevn6.jpg", "/baby%2021_zpsw8nntwhv.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2022_zpsyipll4o6.jpg", "/baby%2022_zpsrvcxwol8.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2023_zpsussjirqn.jpg", "/baby%2023_zpsbwvudhoa.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2024_zpslo2uzmkv.jpg", "/baby%2024_zps1hpy4zi9.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2025_zpswl8cem9k.jpg", "/baby%2025_zpsyy2fvdwv.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2026_zpsvvbdz9gg.jpg", "/baby%2026_zpsblyf1f10.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2027_zpsnankqgxw.jpg", "/baby%2027_zpshqim9e8s.jpg", "Wallpaper/GauBong"));
        // The thumbnail and full path of a pair have different suffixes after the number, so
        // replacing an entry means editing both strings together.
        list.add(new FrameImage("/Thumb/baby%2028_zpszp1jkm0x.jpg", "/baby%2028_zpsxyfyfy7d.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2029_zpsxsxdw9q6.jpg", "/baby%2029_zpsdtqqh0f0.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2030_zpsudxijdxu.jpg", "/baby%2030_zpss7gjdxda.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2031_zpsz9kdutof.jpg", "/baby%2031_zps42wk42gm.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2032_zpsvgznw8xx.jpg", "/baby%2032_zpsolpnmqxc.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2033_zpsjbl1zodj.jpg", "/baby%2033_zpsutttaeoi.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2034_zpsw5spfvt3.jpg", "/baby%2034_zpssqzoua3h.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2035_zpsawwyentb.jpg", "/baby%2035_zpsa29xyufw.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2036_zpsqqpcdysn.jpg", "/baby%2036_zpstn2e8qbe.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2037_zpsnkihljfu.jpg", "/baby%2037_zpsazms2ovt.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2038_zpsefoau0q4.jpg", "/baby%2038_zpsj6munnv3.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2039_zpsx36u3so1.jpg", "/baby%2039_zpsbul6z97b.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2040_zps43gjirrx.jpg", "/baby%2040_zpsam823bvx.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2041_zpsuf0icqgw.jpg", "/baby%2041_zpsphcqi4j7.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2042_zpsm5kjiklg.jpg", "/baby%2042_zps9r21cmhk.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2043_zpspi5pkx2k.jpg", "/baby%2043_zpswfczbqhx.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2044_zps5x81hyjf.jpg", "/baby%2044_zps7bc9sbyo.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2045_zpstg3ktz9a.jpg", "/baby%2045_zpsbb8klgnp.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2046_zpsibyyypud.jpg", "/baby%2046_zpsbjpukjpc.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2047_zps5mesjxyc.jpg", "/baby%2047_zps1mrcjlfx.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2048_zpsghpuay1k.jpg", "/baby%2048_zps0vilhkke.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2049_zpsdczqm5ty.jpg", "/baby%2049_zpsfbaocez5.jpg", "Wallpaper/GauBong"));
        // The last entry; 2 zero-padded entries plus 51 numbered ones give the total of 53.
        list.add(new FrameImage("/Thumb/baby%2050_zpsdccqefml.jpg", "/baby%2050_zpsr28u9g6c.jpg", "Wallpaper/GauBong"));
        list.add(new FrameImage("/Thumb/baby%2051_zpsg9sugj9t.jpg", "/baby%2051_zpsqm2imoix.jpg", "Wallpaper/GauBong"));
        // Assigned only after all entries are added, so this method never leaves photos holding a
        // partly filled list.
        this.photos = list;
    }
}
