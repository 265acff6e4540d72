/*
 * Inflates a layout and creates up to nine FrameSlot objects over it. Slot i uses the img, frame,
 * menu and tvw ids numbered i+1, with value values[i]. The slot list is built once and then
 * reused.
 */
package app.frame2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;
import java.util.List;

public final class SlotGrid
{
    public final ArrayList<FrameSlot> slots;
    public int pageIndex;
    public int[] values;
    public int selectedIndex;
    public int slotCount;
    public View root;

    /**
     * A resId of -1 skips inflation, leaving root null and slots empty until buildSlots is called,
     * which then gives each slot a null container.
     */
    public SlotGrid(int selectedIndex, Activity activity, int resId, int pageIndex, int slotCount, int[] values)
    {
        this.slots = new ArrayList<FrameSlot>();
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
        this.slotCount = slotCount;
        if (resId != -1)
        {
            // Inflated with no parent, so root is not attached to any view hierarchy here.
            this.root = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(resId, null);
            buildSlots();
        }
    }

    /**
     * Returns the cached list once it is non-empty. For example, slotCount 4 adds slots 0 to 3
     * using values[0] to values[3]. values must hold min(slotCount, 9) entries, counts above 9
     * still give nine slots, and 0 gives none, so a later call builds again.
     */
    public final List<FrameSlot> buildSlots()
    {
        if (this.slots.size() > 0)
        {
            return this.slots;
        }
        if (this.slotCount >= 1)
        {
            this.slots.add(new FrameSlot(0, this.root, R.id.img1, R.id.frame1, R.id.menu1, R.id.tvw1, this.values[0]));
        }
        if (this.slotCount >= 2)
        {
            this.slots.add(new FrameSlot(1, this.root, R.id.img2, R.id.frame2, R.id.menu2, R.id.tvw2, this.values[1]));
        }
        if (this.slotCount >= 3)
        {
            this.slots.add(new FrameSlot(2, this.root, R.id.img3, R.id.frame3, R.id.menu3, R.id.tvw3, this.values[2]));
        }
        if (this.slotCount >= 4)
        {
            this.slots.add(new FrameSlot(3, this.root, R.id.img4, R.id.frame4, R.id.menu4, R.id.tvw4, this.values[3]));
        }
        if (this.slotCount >= 5)
        {
            this.slots.add(new FrameSlot(4, this.root, R.id.img5, R.id.frame5, R.id.menu5, R.id.tvw5, this.values[4]));
        }
        if (this.slotCount >= 6)
        {
            this.slots.add(new FrameSlot(5, this.root, R.id.img6, R.id.frame6, R.id.menu6, R.id.tvw6, this.values[5]));
        }
        if (this.slotCount >= 7)
        {
            this.slots.add(new FrameSlot(6, this.root, R.id.img7, R.id.frame7, R.id.menu7, R.id.tvw7, this.values[6]));
        }
        if (this.slotCount >= 8)
        {
            this.slots.add(new FrameSlot(7, this.root, R.id.img8, R.id.frame8, R.id.menu8, R.id.tvw8, this.values[7]));
        }
        if (this.slotCount >= 9)
        {
            this.slots.add(new FrameSlot(8, this.root, R.id.img9, R.id.frame9, R.id.menu9, R.id.tvw9, this.values[8]));
        }
        return this.slots;
    }
}
