/*
 * Collects several independent static helpers on one listener class. The largest,
 * buildConstraintChain, turns a layout container's horizontal or vertical widget chains into
 * weighted equalities, inequalities and centering constraints in an equation system. The rest
 * cover: fixed lists of image assets for three categories; a custom toast builder; a walk over a
 * continuation's caller frames; a packer that turns a frame into a timestamped byte triple; and
 * ad-session helpers. Those helpers pick a session by type and resolve an ad unit id from JSON
 * include and exclude regex rules. getEffectiveAdUnitId calls hasAnyRegexMatch for both pattern
 * lists, and both regex helpers read their settings from the global settings holder.
 * buildConstraintChain scans each chain once, caches the results on the chain and marks it
 * initialized, so later calls reuse the cached counts.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.atsdev.happybirthdayframes.R;
import com.sdsmdg.tastytoast.ConfusingToastView;
import com.sdsmdg.tastytoast.DefaultToastView;
import com.sdsmdg.tastytoast.ErrorToastView;
import com.sdsmdg.tastytoast.InfoToastView;
import com.sdsmdg.tastytoast.SuccessToastView;
import com.sdsmdg.tastytoast.WarningToastView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import client.AdRequestInfo;
import client.SettingsHolder;
import core.MobileAdsCore;
import coroutines.ContextMap;
import coroutines.Resumable;
import dispatch.DispatchedFrame;
import dispatch.UndispatchedKey;
import dispatch.UndispatchedTask;
import app.frame2.FrameImage;
import layout.Anchor;
import layout.ChainInfo;
import layout.Widget;
import layout.WidgetContainer;
import solver.EquationSystem;
import solver.Row;
import solver.Variable;
import stack.StackFrame;

public class ToastHelper implements Listener,EventHandler,DataListener,StateListener {
    /**
     * Attribute ids in a fixed order. If they are passed to the platform's styled-attribute
     * lookup, each value comes back at the id's position here, and that lookup expects ascending
     * ids. Inserting or reordering entries therefore shifts every later index.
     */
    public static final int[] roundedImageAttrs ={
    android.R.attr.scaleType, R.attr.border_color, R.attr.border_width, R.attr.corner_radius, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y, R.attr.round_background};

    /**
     * Same positional rule as the array above, applied to a second attribute set; new ids belong
     * where they sort, not simply at the end.
     */
    public static final int[] cornerAttrs= {R.attr.backgroundColor, R.attr.cornerAll, R.attr.cornerLeftBottom, R.attr.cornerLeftSide, R.attr.cornerLeftTop, R.attr.cornerRightBottom, R.attr.cornerRightSide, R.attr.cornerRightTop, R.attr.dashLineGap, R.attr.dashLineWidth, R.attr.strokeLineColor, R.attr.strokeLineWidth};

    /**
     * Created at class load. Both constructors have empty bodies, so this, spareInstance and
     * emptyInstance carry no state and differ only by identity, which matters only to code that
     * compares them by reference.
     */
    public static final ToastHelper sharedInstance = new ToastHelper();

    public static final ToastHelper spareInstance = new ToastHelper();

    /**
     * Built once at class load with index 0; like pool2 and pool3 below, it is a single object
     * shared by every caller.
     */
    public static final IndexedAction zeroAction = new IndexedAction(0);

    public static final ToastHelper emptyInstance = new ToastHelper();
    public static final IndexedHandler pool2 = new IndexedHandler(2);
    public static final IndexedCallback pool3 = new IndexedCallback(3);
    /**
     * Filled by the static block below, which runs after the instance fields above because static
     * initialisers execute in textual order; callers read entries by position.
     */
    public static final int[] channelCounts;
    public static final int[] sampleRates;
    /**
     * Reassigned by every type-2 toast in showToast, so it refers to the most recently inflated
     * warning view; it stays null until the first such toast.
     */
    public static WarningToastView warningToast;
    static {
        // Index 0 holds 48000, the same rate toPacketList divides by.
        sampleRates = new int[]{48000,44100,32000};
        channelCounts = new int[]{2,1,2,3,3,4,4,5};
    }
    public ToastHelper(){}

    /**
     * Ignores its argument and produces the same stateless object as the no-argument constructor.
     */
    public ToastHelper(int i) {}

    @Override
    public void onDataReady(Object data) {
        // The payload must be a Task: any other type throws ClassCastException here, and null
        // throws NullPointerException at execute.
        Task task = (Task)data;
        task.execute();
    }

    // Collects the chains of the container for the given orientation and adds their constraints to the system.
    public static void buildConstraintChain(WidgetContainer container, EquationSystem system, ArrayList widgets, int orientation) {
        int offset;
        int chainCount;
        ChainInfo[] chains;
        // Orientation 0 selects horizontal chains and anchor slots 0 and 1; any other value
        // selects vertical chains and slots 2 and 3. Only 0 or 1 work, because
        // container.behaviours and the widget arrays are indexed by orientation too.
        if (orientation == 0) {
            chainCount = container.horizontalChainCount;
            chains = container.horizontalChains;
            offset = 0;
        } else {
            chainCount = container.verticalChainCount;
            chains = container.verticalChains;
            offset = 2;
        }
        // Each chain goes through two phases: an optional scan that fills the chain's cached
        // fields, then constraint emission that reads them.
        for (int index = 0; index < chainCount; index++) {
            ChainInfo chain = chains[index];
            boolean initialized = chain.initialized;
            Variable lastTargetVariable = null;
            // The scan runs once per chain. It increments widgetCount and matchCount and adds to
            // totalWeight, so repeating it without the initialized flag set below would double
            // those totals.
            if (!initialized) {
                // Begin anchor index for the chain's own orientation; the end anchor is the next
                // slot, e.g. 2 and 3 for a vertical chain.
                int anchorIndex = chain.orientation * 2;
                Widget widget = chain.first;
                Widget previous = widget;
                boolean done = false;
                while (!done) {
                    chain.widgetCount++;
                    Widget[] nextChain = widget.nextChainWidget;
                    int chainOrientation = chain.orientation;
                    // Forward links from an earlier pass are cleared here and rebuilt as the walk
                    // advances, so a widget that is no longer in the chain keeps no stale
                    // successor.
                    nextChain[chainOrientation] = null;
                    widget.nextMatchWidget[chainOrientation] = null;
                    // Widgets with visibility 8 still count toward widgetCount and still get chain
                    // links, but they never become visible ends or match widgets.
                    if (widget.visibility != 8) {
                        if (widget.getBehaviour(chainOrientation) != 3) {
                            int unusedOrientation = chain.orientation;
                        }
                        widget.anchors[anchorIndex].getMargin();
                        Anchor[] anchors = widget.anchors;
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].getMargin();
                        widget.anchors[anchorIndex].getMargin();
                        widget.anchors[endIndex].getMargin();
                        // firstVisible is fixed at the first visible widget, while lastVisible is
                        // overwritten each time, leaving the last visible one when the walk ends.
                        if (chain.firstVisible == null) {
                            chain.firstVisible = widget;
                        }
                        chain.lastVisible = widget;
                        int[] behaviours = widget.behaviours;
                        int currentOrientation = chain.orientation;
                        int behaviour = behaviours[currentOrientation];
                        // Behaviour 3 with match default 0, 2 or 3 marks a match widget. It raises
                        // matchCount, adds any positive weight to totalWeight and joins the
                        // firstMatch/lastMatch list. Example: visible match widgets weighted -1, 2
                        // and 3 give matchCount 3 and totalWeight 5.
                        if (behaviour == 3) {
                            int matchDefault = widget.matchDefaults[currentOrientation];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.matchCount++;
                                float weight = widget.weights[currentOrientation];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weight;
                                }
                                // Only match defaults 0 and 3 enter weightedWidgets. A negative
                                // weight sets hasUndefinedWeights and zero or positive sets
                                // hasDefinedWeights, so a zero weight counts as defined.
                                if (widget.visibility != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    if (chain.weightedWidgets == null) {
                                        chain.weightedWidgets = new ArrayList<>();
                                    }
                                    chain.weightedWidgets.add(widget);
                                }
                                if (chain.firstMatch == null) {
                                    chain.firstMatch = widget;
                                }
                                // Appends to the singly linked list of match widgets threaded
                                // through nextMatchWidget, in chain order.
                                Widget lastMatch = chain.lastMatch;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidget[chain.orientation] = widget;
                                }
                                chain.lastMatch = widget;
                            }
                        }
                    }
                    // Links the predecessor to this widget; skipped on the first step, where
                    // previous and widget are the same object.
                    if (previous != widget) {
                        previous.nextChainWidget[chain.orientation] = widget;
                    }
                    // The chain continues only through a two-way link: this widget's end must
                    // target a widget whose begin targets back to this widget. Example: A.end to
                    // B.begin with B.begin to A.end continues to B; if B.begin points elsewhere,
                    // the walk stops at A.
                    Anchor target = widget.anchors[anchorIndex + 1].target;
                    Widget next;
                    if (target != null) {
                        next = target.owner;
                        Anchor backTarget = next.anchors[anchorIndex].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // On the last step the widget is kept as its own successor, so after the loop
                    // widget is the chain's final member, which becomes chain.last.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                Widget firstVisible = chain.firstVisible;
                if (firstVisible != null) {
                    firstVisible.anchors[anchorIndex].getMargin();
                }
                Widget lastVisible = chain.lastVisible;
                if (lastVisible != null) {
                    lastVisible.anchors[anchorIndex + 1].getMargin();
                }
                chain.last = widget;
                // The head supplies chain style and bias: a horizontal chain flagged rtl reads
                // them from its last widget, and every other chain reads them from its first.
                if (chain.orientation == 0 && chain.rtl) {
                    chain.head = widget;
                } else {
                    chain.head = chain.first;
                }
                // Mixed weights, some negative and some not, make the weight phase pin
                // negative-weight widgets to zero size instead of treating them as weight 1.
                chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            // Set for newly scanned and already scanned chains alike, so the next call goes
            // straight to emission with the cached fields.
            chain.initialized = true;
            // A null widget list emits constraints for every chain; otherwise only chains whose
            // first widget is in the list get constraints, though all were scanned.
            if (widgets == null || widgets.contains(chain.first)) {
                Widget first = chain.first;
                Widget last = chain.last;
                Widget firstVisible = chain.firstVisible;
                Widget lastVisible = chain.lastVisible;
                Widget head = chain.head;
                float totalWeight = chain.totalWeight;
                // Container behaviour 2 in this orientation turns on the extra bounds below that
                // keep each widget's begin, and the chain's end, inside the container.
                boolean wrapContent = container.behaviours[orientation] == 2;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                // Style 0, 1 and 2 choose spread, spread-inside or packed. Any other value sets
                // none of them, so only the per-widget and weight constraints are added, with no
                // centering.
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                } else {
                    int style = head.verticalChainStyle;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                }
                Widget widget = first;
                boolean done = false;
                // Second walk over every member, visible or not, using the same two-way link test
                // as the scan.
                while (!done) {
                    Anchor begin = widget.anchors[offset];
                    // The default equality strength is 1 for packed chains and 4 otherwise. Inner
                    // members of a packed chain (neither first nor firstVisible) are raised to 8
                    // so they sit tight against their predecessor.
                    int strength = packed ? 1 : 4;
                    int margin = begin.getMargin();
                    boolean matchSpread = widget.behaviours[orientation] == 3 && widget.matchDefaults[orientation] == 0;
                    Anchor beginTarget = begin.target;
                    // For members after the first, the gap is this begin margin plus the target
                    // anchor's margin. Example: begin margin 8 and predecessor end margin 4 give
                    // 12.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (packed && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    Anchor target = begin.target;
                    if (target != null) {
                        // The begin must stay at least margin past its target: strength 6 for the
                        // first visible widget, 8 for all others.
                        if (widget == firstVisible) {
                            system.addGreaterThan(begin.variable, target.variable, margin, 6);
                        } else {
                            system.addGreaterThan(begin.variable, target.variable, margin, 8);
                        }
                        // A spread-style match widget in a non-packed chain gets equality strength
                        // 5. The first visible widget of a packed chain with inBarrier set also
                        // gets 5, whatever the rules above chose.
                        if (matchSpread && !packed) {
                            strength = 5;
                        }
                        int equalityStrength = widget == firstVisible && packed && widget.inBarrier[orientation] ? 5 : strength;
                        system.addEquality(begin.variable, begin.target.variable, margin, equalityStrength);
                    }
                    // With a wrap-content container, each visible match widget keeps its end at or
                    // beyond its begin at strength 5. Every member's begin stays at or beyond the
                    // container's begin at strength 8.
                    if (wrapContent) {
                        if (widget.visibility != 8 && widget.behaviours[orientation] == 3) {
                            Anchor[] anchors = widget.anchors;
                            system.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5);
                        }
                        system.addGreaterThan(widget.anchors[offset].variable, container.anchors[offset].variable, 0, 8);
                    }
                    Anchor endTarget = widget.anchors[offset + 1].target;
                    Widget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        Anchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // Closes the chain's far end only when the last member's end is attached. The
                // equalities use lastVisible's own end target, while the strength-6 upper bound
                // uses the last member's target; these differ when trailing members are invisible.
                if (lastVisible != null) {
                    Anchor[] lastAnchors = last.anchors;
                    int end = offset + 1;
                    if (lastAnchors[end].target != null) {
                        Anchor endAnchor = lastVisible.anchors[end];
                        Anchor endTarget;
                        // Strength 5 for a spread match widget attached to the container and 4 for
                        // a packed chain attached to the container; other targets get only the
                        // upper bound.
                        if (lastVisible.behaviours[orientation] == 3 && lastVisible.matchDefaults[orientation] == 0 && !packed
                                && (endTarget = endAnchor.target).owner == container) {
                            system.addEquality(endAnchor.variable, endTarget.variable, -endAnchor.getMargin(), 5);
                        } else if (packed) {
                            Anchor packedTarget = endAnchor.target;
                            if (packedTarget.owner == container) {
                                system.addEquality(endAnchor.variable, packedTarget.variable, -endAnchor.getMargin(), 4);
                            }
                        }
                        system.addLowerThan(endAnchor.variable, last.anchors[end].target.variable, -endAnchor.getMargin(), 6);
                    }
                }
                // The container end must be at least the last member's end plus its margin, at
                // strength 8, so a wrap-content container grows to hold the chain.
                if (wrapContent) {
                    Anchor[] containerAnchors = container.anchors;
                    int end = offset + 1;
                    Variable containerEnd = containerAnchors[end].variable;
                    Anchor lastEnd = last.anchors[end];
                    system.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.getMargin(), 8);
                }
                // Weights relate sizes only between pairs of weighted widgets, so a chain with one
                // weighted widget or none adds nothing here.
                ArrayList<Widget> weighted = chain.weightedWidgets;
                if (weighted != null) {
                    int size = weighted.size();
                    if (size > 1) {
                        // With only negative weights, each counts as 1 and totalWeight becomes
                        // matchCount. Example: three widgets weighted -1 give totalWeight 3 and
                        // equal sizes.
                        if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                            totalWeight = chain.matchCount;
                        }
                        Widget previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int position = 0; position < size; position++) {
                            Widget match = weighted.get(position);
                            float weight = match.weights[orientation];
                            // In a mixed-weight chain, a negative-weight widget is pinned to zero
                            // size at strength 4 and left out of the pairing, so it never becomes
                            // previousMatch.
                            if (weight < 0.0F) {
                                if (chain.hasComplexWeights) {
                                    Anchor[] anchors = match.anchors;
                                    system.addEquality(anchors[offset + 1].variable, anchors[offset].variable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            // A zero weight collapses the widget at strength 8. It does not update
                            // previousMatch, so the next weighted widget pairs with the one before
                            // it.
                            if (weight == 0.0F) {
                                Anchor[] anchors = match.anchors;
                                system.addEquality(anchors[offset + 1].variable, anchors[offset].variable, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    Anchor[] previousAnchors = previousMatch.anchors;
                                    Variable previousBegin = previousAnchors[offset].variable;
                                    int end = offset + 1;
                                    Variable previousEnd = previousAnchors[end].variable;
                                    Anchor[] anchors = match.anchors;
                                    Variable matchBegin = anchors[offset].variable;
                                    Variable matchEnd = anchors[end].variable;
                                    // Builds the row prevBegin - prevEnd + r*matchEnd -
                                    // r*matchBegin = 0, that is prevSize = r * matchSize with r =
                                    // previousWeight / weight; totalWeight cancels out. Example:
                                    // weights 1 and 2 give r = 0.5, so the first widget is half
                                    // the size of the second.
                                    Row row = system.createRow();
                                    row.constant = 0.0F;
                                    Row.Terms terms;
                                    float factor;
                                    if (totalWeight != 0.0F && previousWeight != weight) {
                                        if (previousWeight == 0.0F) {
                                            row.terms.put(previousBegin, 1.0F);
                                            row.terms.put(previousEnd, -1.0F);
                                        } else if (weight == 0.0F) {
                                            row.terms.put(matchBegin, 1.0F);
                                            row.terms.put(matchEnd, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeight / (weight / totalWeight);
                                            row.terms.put(previousBegin, 1.0F);
                                            row.terms.put(previousEnd, -1.0F);
                                            row.terms.put(matchEnd, ratio);
                                            terms = row.terms;
                                            factor = -ratio;
                                            terms.put(matchBegin, factor);
                                        }
                                    } else {
                                        // Equal weights, or a zero total, fall back to r = 1,
                                        // which makes the two sizes equal.
                                        factor = -1.0F;
                                        row.terms.put(previousBegin, 1.0F);
                                        row.terms.put(previousEnd, -1.0F);
                                        row.terms.put(matchEnd, 1.0F);
                                        terms = row.terms;
                                        terms.put(matchBegin, factor);
                                    }
                                    // Each pair adds one row, so n paired widgets yield n-1 ratio
                                    // constraints chained from first to last.
                                    system.addConstraint(row);
                                }
                                previousWeight = weight;
                                previousMatch = match;
                            }
                        }
                    }
                }
                // A packed chain, or any chain with a single visible widget, is centred as one
                // block between the chain's outer targets, using the head's bias at strength 7.
                // Example: bias 0.5 splits the free space evenly, while 0.0 pushes the block to
                // the begin side.
                if (firstVisible != null && (firstVisible == lastVisible || packed)) {
                    Anchor begin = first.anchors[offset];
                    Anchor[] lastAnchors = last.anchors;
                    int end = offset + 1;
                    Anchor endAnchor = lastAnchors[end];
                    Anchor beginTarget = begin.target;
                    Variable beginVariable;
                    if (beginTarget != null) {
                        beginVariable = beginTarget.variable;
                    } else {
                        beginVariable = null;
                    }
                    Anchor endTarget = endAnchor.target;
                    Variable endVariable;
                    if (endTarget != null) {
                        endVariable = endTarget.variable;
                    } else {
                        endVariable = null;
                    }
                    Anchor firstBegin = firstVisible.anchors[offset];
                    // The end anchor comes from lastVisible, so invisible trailing members do not
                    // set the block's edge; lastVisible is non-null whenever firstVisible is,
                    // because the scan sets both together.
                    if (lastVisible != null) {
                        endAnchor = lastVisible.anchors[end];
                    }
                    // Without targets on both outer ends there is nothing to centre between, and
                    // no centering is added.
                    if (beginVariable != null && endVariable != null) {
                        float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                        int beginMargin = firstBegin.getMargin();
                        int endMargin = endAnchor.getMargin();
                        system.addCentering(firstBegin.variable, beginVariable, beginMargin, bias, endVariable, endAnchor.variable, endMargin, 7);
                    }
                } else if (spread && firstVisible != null) {
                    // Spread: each visible widget is centred at 0.5 between the previous visible
                    // widget's end and the next visible widget's begin, so free space is shared
                    // evenly around every widget.
                    int matchCount = chain.matchCount;
                    // allMatch needs every member, including the invisible ones counted in
                    // widgetCount, to be a visible match widget; then centering uses strength 8,
                    // otherwise 5. Example: 3 members with matchCount 3 give 8, while one hidden
                    // member gives widgetCount 3 and matchCount 2, so 5.
                    boolean allMatch = matchCount > 0 && chain.widgetCount == matchCount;
                    Widget previousVisible = firstVisible;
                    Widget next;
                    for (Widget current = previousVisible; current != null; current = next) {
                        // Skips invisible successors so the gaps close around hidden widgets.
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        // Trailing invisible members after lastVisible have no visible successor
                        // and are skipped.
                        if (next != null || current == lastVisible) {
                            Anchor begin = current.anchors[offset];
                            Variable beginVariable = begin.variable;
                            Anchor beginTarget = begin.target;
                            Variable beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.variable;
                            } else {
                                beginTargetVariable = null;
                            }
                            // The begin side targets the previous visible widget's end; for the
                            // first visible widget it is the first member's begin target, which
                            // may be null.
                            if (previousVisible != current) {
                                Anchor previousEnd = previousVisible.anchors[offset + 1];
                                beginTargetVariable = previousEnd.variable;
                            } else if (current == firstVisible) {
                                Anchor firstTarget = first.anchors[offset].target;
                                if (firstTarget == null) {
                                    beginTargetVariable = null;
                                } else {
                                    beginTargetVariable = firstTarget.variable;
                                }
                            }
                            int beginMargin = begin.getMargin();
                            Anchor[] anchors = current.anchors;
                            int end = offset + 1;
                            int endMargin = anchors[end].getMargin();
                            Anchor nextAnchor;
                            Variable nextVariable;
                            // The end side targets the next visible widget's begin, or the last
                            // member's end target after lastVisible.
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextVariable = nextAnchor.variable;
                            } else {
                                nextAnchor = last.anchors[end].target;
                                if (nextAnchor == null) {
                                    nextVariable = null;
                                } else {
                                    nextVariable = nextAnchor.variable;
                                }
                            }
                            Variable endVariable = current.anchors[end].variable;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.getMargin();
                            }
                            // The begin-side gap adds the previous visible end margin to this
                            // begin margin. The first visible widget uses only its own begin
                            // margin, and lastVisible uses only its own end margin on the far
                            // side.
                            int centerMargin = previousVisible.anchors[end].getMargin() + beginMargin;
                            if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                if (current == firstVisible) {
                                    centerMargin = firstVisible.anchors[offset].getMargin();
                                }
                                system.addCentering(beginVariable, beginTargetVariable, centerMargin, 0.5F, nextVariable, endVariable,
                                        current == lastVisible ? lastVisible.anchors[end].getMargin() : endMargin, allMatch ? 8 : 5);
                            }
                        }
                        // previousVisible advances only on visible widgets, so a hidden widget is
                        // bridged by its neighbours.
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (spreadInside && firstVisible != null) {
                    // Spread-inside: only interior visible widgets are centred in this loop, and
                    // the outer two are pinned to the chain ends after it. Strength is 8 when
                    // allMatch holds, 4 otherwise.
                    int matchCount = chain.matchCount;
                    boolean allMatch = matchCount > 0 && chain.widgetCount == matchCount;
                    Widget current = firstVisible;
                    Widget previousVisible = current;
                    Widget next;
                    for (; current != null; current = next) {
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        if (current != firstVisible && current != lastVisible && next != null) {
                            // For the widget just before lastVisible, next is cleared so the far
                            // side uses lastVisible's begin and this widget's end directly.
                            if (next == lastVisible) {
                                next = null;
                            }
                            Anchor begin = current.anchors[offset];
                            Variable beginVariable = begin.variable;
                            Anchor[] previousAnchors = previousVisible.anchors;
                            int end = offset + 1;
                            Variable previousEndVariable = previousAnchors[end].variable;
                            int beginMargin = begin.getMargin();
                            int endMargin = current.anchors[end].getMargin();
                            Anchor nextAnchor;
                            Variable nextVariable;
                            Anchor nextTarget;
                            Variable nextTargetVariable;
                            // Otherwise the far side is the next widget's begin and the anchor it
                            // targets, which in a two-way chain is this widget's end.
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextVariable = nextAnchor.variable;
                                nextTarget = nextAnchor.target;
                                if (nextTarget == null) {
                                    nextTargetVariable = null;
                                } else {
                                    nextTargetVariable = nextTarget.variable;
                                }
                            } else {
                                nextAnchor = lastVisible.anchors[offset];
                                if (nextAnchor != null) {
                                    nextVariable = nextAnchor.variable;
                                } else {
                                    nextVariable = null;
                                }
                                nextTarget = current.anchors[end];
                                nextTargetVariable = nextTarget.variable;
                            }
                            int totalEndMargin = nextAnchor != null ? nextAnchor.getMargin() + endMargin : endMargin;
                            int totalBeginMargin = previousVisible.anchors[end].getMargin() + beginMargin;
                            int strength = allMatch ? 8 : 4;
                            if (beginVariable != null && previousEndVariable != null && nextVariable != null && nextTargetVariable != null) {
                                system.addCentering(beginVariable, previousEndVariable, totalBeginMargin, 0.5F, nextVariable, nextTargetVariable, totalEndMargin, strength);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                    // Pins the outer widgets flush to the chain's outer targets at strength 5; a
                    // single visible widget is centred at 0.5 instead. lastVisible is non-null
                    // here because the scan sets it together with firstVisible.
                    Anchor begin = firstVisible.anchors[offset];
                    Anchor beginTarget = first.anchors[offset].target;
                    Anchor[] lastVisibleAnchors = lastVisible.anchors;
                    int end = offset + 1;
                    Anchor endAnchor = lastVisibleAnchors[end];
                    Anchor endTarget = last.anchors[end].target;
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5);
                        } else if (endTarget != null) {
                            system.addCentering(begin.variable, beginTarget.variable, begin.getMargin(), 0.5F, endAnchor.variable, endTarget.variable, endAnchor.getMargin(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.addEquality(endAnchor.variable, endTarget.variable, -endAnchor.getMargin(), 5);
                    }
                }
                // For spread styles with at least two visible widgets, the outer span is also
                // centred at 0.5, strength 5, between the first visible widget's begin target and
                // the chain's end target.
                if ((spread || spreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    Anchor[] firstAnchors = firstVisible.anchors;
                    Anchor begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    Anchor[] lastAnchors = lastVisible.anchors;
                    int end = offset + 1;
                    Anchor endAnchor = lastAnchors[end];
                    Anchor beginTarget = begin.target;
                    Variable beginVariable;
                    if (beginTarget != null) {
                        beginVariable = beginTarget.variable;
                    } else {
                        beginVariable = null;
                    }
                    Anchor endTarget = endAnchor.target;
                    Variable endVariable;
                    if (endTarget != null) {
                        endVariable = endTarget.variable;
                    } else {
                        endVariable = null;
                    }
                    // When trailing members are invisible, the far target switches to the last
                    // member's end target. If that has no target, lastTargetVariable keeps the
                    // null it got at the top of the loop, and no centering is added.
                    if (last != lastVisible) {
                        Anchor lastTarget = last.anchors[end].target;
                        if (lastTarget != null) {
                            lastTargetVariable = lastTarget.variable;
                        }
                        endVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        endAnchor = firstAnchors[end];
                    }
                    if (beginVariable != null && endVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastVisible.anchors[end].getMargin();
                        system.addCentering(begin.variable, beginVariable, beginMargin, 0.5F, endVariable, endAnchor.variable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Builds a new list on every call, so callers can change it freely. It holds 43 entries in
     * insertion order: the first twelve pass one full asset path, and the rest pass a
     * slash-prefixed file name and the folder as separate arguments.
     */
    public static ArrayList getEarPhotoObjects() {
        ArrayList arrayList0 = new ArrayList();
        // arrayList0 and photoObject name the same list; the typed alias only restricts additions
        // to FrameImage values on the raw list that is returned.
        ArrayList<FrameImage> photoObject= arrayList0;
        photoObject.add(new FrameImage("APhotoObjects/Ear/a1_zps9gapqulp.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a3_zpssgq1n2rt.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a8_zps0xpstd7o.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a10_zpsfrjflge9.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a13_zpsmtp1ctdb.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a17_zpstrxaohj7.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a19_zpski8hbywy.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a20_zpsetd7azpd.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a26_zps4jflvdcb.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a27_zpsfkfijn77.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a28_zpspogjb2sh.png"));
        photoObject.add(new FrameImage("APhotoObjects/Ear/a30_zpsuco6vavn.png"));
        // From here to the end of the list, the folder is passed separately from the file name.
        photoObject.add(new FrameImage("/a2_zpsp4qp56ci.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a4_zpsiq9ko7nl.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a5_zpsqr6q7vvg.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a6_zpsza5rroee.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a7_zpsnr1xhwgy.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a9_zpsjqhhsejr.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a11_zpsgxkw7rcf.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a12_zpssp8t7r7g.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a14_zpsj4pm5gel.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a15_zpsvivbk4zt.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a16_zpsmbcv8jrl.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a18_zpssq9zammq.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a21_zpsjrolghkn.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a22_zps0lamxkli.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a23_zpsamb3sdnk.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a24_zpsgl4xqtsx.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a25_zpsiqmzx3jh.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a29_zpslsxvhyjw.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a31_zps5ch4fxz0.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a32_zpsnrzjdduq.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a33_zpsukup7bx2.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a34_zpskm5uy4gz.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a35_zpsab7eukqk.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a36_zpsrr08zvvq.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a37_zpsgiwajmzn.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a38_zpsaxg4l6o3.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a39_zpsdfox40tb.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a40_zpsylonb2zr.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a41_zpsycz5oicr.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a42_zpscjlg3aih.png", "APhotoObjects/Ear"));
        photoObject.add(new FrameImage("/a43_zpswrn6hspy.png", "APhotoObjects/Ear"));
        return arrayList0;
    }
    /**
     * @return ArrayList of FrameImage
     */
    public static ArrayList getStyleRauPhotoObjects() {
        // Returns a fresh list of 55 entries in the order added: four with full asset paths, then
        // 51 with a slash-prefixed file name and the folder given separately.
        ArrayList arrayList0 = new ArrayList();
        ArrayList<FrameImage> photoObject= arrayList0;
        photoObject.add(new FrameImage("PhotoObject/StyleRau/m18_zpsef1c6962.png"));
        photoObject.add(new FrameImage("PhotoObject/StyleRau/m14_zps6b071dc1.png"));
        photoObject.add(new FrameImage("PhotoObject/StyleRau/m1_zps9e4eeccf.png"));
        photoObject.add(new FrameImage("PhotoObject/StyleRau/m2_zpsa3f57aee.png"));
            photoObject.add(new FrameImage("/m8_zps882cbbc8.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/m16_zps9cd042f6.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d9_zpsa178ce07.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d10_zps4e9f6710.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d11_zps2cade2ed.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d12_zps25682729.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d13_zps35669687.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d14_zpsf26d4456.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d15_zpsdfbf499e.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d16_zps66aba303.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d17_zps21cdd8ac.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d18_zpsb59f22f9.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d19_zps1209500b.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d20_zpsf29cd7ef.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d21_zps29718935.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d22_zpsd154f87e.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d23_zpsff9a4dc7.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d25_zps0a2e4831.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/d26_zps7d44e644.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n12_zps864f1986.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n9_zps3dcc1507.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n11_zps2219005a.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n10_zps68c93228.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n13_zpsffd0e40c.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n7_zps2f300826.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n8_zpsc4431231.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n2_zpsea3d78e7.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n1_zps807b1b42.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n3_zpsbfebbf21.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n5_zps3872291e.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n6_zps6f2da391.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/n4_zps515d1aa9.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_01_zpszjxdfn0t.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_02_zps7h4bixrh.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_03_zpsgkmlvsp7.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_04_zpsnusaltuz.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_05_zpso1xxidqp.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_06_zps6whunzeq.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_07_zps6qasu2sn.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_08_zpsbcrjnlqg.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_09_zpsoymabpfj.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_10_zpszesdkd3s.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_11_zpspkpdzpek.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_12_zpsylek76ge.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_13_zps9eea7gh3.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_14_zps2zjun3ej.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_15_zps2g2w1nve.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_16_zpsqmioqtqd.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_17_zpsgf1dhsv5.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_18_zps0xvq3lai.png", "PhotoObject/StyleRau"));
            photoObject.add(new FrameImage("/beard_19_zpsfkhw3myc.png", "PhotoObject/StyleRau"));
        return arrayList0;
    }

    public static ArrayList getTattooPhotoObjects() {
        // Returns a fresh list of 70 three-argument entries in the order added: a thumbnail path
        // under /Thumb, a second string, and the folder. The second string is a slash-prefixed
        // file name for every entry except the last.
        ArrayList arrayList0 = new ArrayList();
        ArrayList<FrameImage> photoObject= arrayList0;
        photoObject.add(new FrameImage("/Thumb/c176_zps1lbig4sx.png", "/c176_zpsiyumsq6r.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b42_zpsxfshkter.png", "/b42_zpsq5rnngiv.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g35_zps09avye8n.png", "/g35_zpskup8tpus.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a234_zps8xmjisyb.png", "/a234_zpsp7a5jg5b.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b61_zpsu4rtkgtl.png", "/b61_zpsz071s6q5.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b62_zpskm7zv9zy.png", "/b62_zpsk2sh6wt7.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a18_zpsmejhq084.png", "/a18_zps6lyzgbyz.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a8_zpsvousfxwv.png", "/a8_zps9ntky4ew.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e75_zpspmuqqr53.png", "/e75_zpst50z9pwu.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a10_zpsvxdjfml6.png", "/a10_zpsqzdjn6fx.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a13_zpshc9xjqlg.png", "/a13_zpspgfw5a1y.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a16_zpsodnavgs4.png", "/a16_zpss2hml5bl.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a22_zps744oiwhj.png", "/a22_zpsp4l3jwer.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a31_zpsqmxi55bf.png", "/a31_zpsgghatqs7.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g96_zpsef9ahwua.png", "/g96_zpsx3bpymmk.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a35_zpswsboxziq.png", "/a35_zpsvmr8hhts.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a38_zpsjzmjabdc.png", "/a38_zpstrqhqsyf.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/d16_zpsyg6abkq6.png", "/d16_zps30bujcov.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/d1_zpsuulqiscx.png", "/d1_zpsp6pjbvsd.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/d4_zpsneflxhrx.png", "/d4_zpslgtoj6qc.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a50_zpsxw31lyfi.png", "/a50_zpsmz48xsoz.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a198_zpsj4und9bb.png", "/a198_zpszjeo9rlf.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a232_zpslrr8uklp.png", "/a232_zpsyarfv3gi.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a233_zpsp4cogfpu.png", "/a233_zpscqyxaepj.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b12_zpsnfeibjum.png", "/b12_zpsujnznvpy.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b15_zpsaejp8ke1.png", "/b15_zpsm5hlxlpc.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/b16_zpsbie9abbb.png", "/b16_zpshjlekvhr.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c27_zpstdckrdiw.png", "/c27_zpsvphul286.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c33_zpsp3bdl38b.png", "/c33_zpspusuw4cg.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c36_zpswcgvdhbu.png", "/c36_zpsk8godu0j.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c42_zpstlwphijf.png", "/c42_zpstoubixcj.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c43_zpsrk08zk5l.png", "/c43_zpsglykacv2.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c45_zpstbnhcgnz.png", "/c45_zpsdrf71r5a.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c74_zpsnrhbdmcd.png", "/c74_zps2fltue9u.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c94_zps7inmqeek.png", "/c94_zpssfhmaiha.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c99_zpsbsj5xsht.png", "/c99_zpszb69grou.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c101_zpsxx1a6ylw.png", "/c101_zpsyqy5defy.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c144_zps700bdj9s.png", "/c144_zps1zm5r7wt.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c145_zpszj3lutxp.png", "/c145_zpsmanl0ych.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c151_zpsuyh00t9i.png", "/c151_zps4ydgd5zd.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c152_zpsajwodinx.png", "/c152_zpsngbl6xtu.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c161_zpstyorwl48.png", "/c161_zpsn9ytpgzz.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c163_zpsqcyjdqrc.png", "/c163_zpsoehq64ve.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/c175_zps6o74mb75.png", "/c175_zpsekug1dno.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e17_zpsdjoeccp4.png", "/e17_zps8f4b05t2.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e61_zps64ibg4lw.png", "/e61_zpswgn0cozl.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e62_zps0vz2jj6f.png", "/e62_zpsubtvhse7.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e74_zpsegw3exgr.png", "/e74_zpsdxu88vwz.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e76_zpsz9tw1rzg.png", "/e76_zpsuibrsydp.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/e85_zpsk6jhqbkg.png", "/e85_zpsntsxilrn.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/f16_zps1mzlltmm.png", "/f16_zpslpcnatdv.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g15_zpsrqvxds3f.png", "/g15_zpsseccafqk.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g64_zpsyjljilj6.png", "/g64_zpswu0u7c3r.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g78_zpsmhx3uojs.png", "/g78_zpsn9gfqllh.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g95_zpsigngwmgp.png", "/g95_zpsejtih2by.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g128_zpsu9euixb3.png", "/g128_zpskizbfiwa.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g138_zpspiibqzdm.png", "/g138_zps8hrravvo.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g139_zpsnmgmyim1.png", "/g139_zpsguafzfon.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g140_zpsffop9bmd.png", "/g140_zpslqonw6ev.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g147_zpsgjgbkfoa.png", "/g147_zpsax782brr.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g158_zpsox0jny6m.png", "/g158_zpsqgbrgezr.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g159_zpsd3uf7srw.png", "/g159_zpsoqb8ckpm.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/g160_zpsnubazudm.png", "/g160_zpshp5wpqkd.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h2_zpsnsazhxtd.png", "/h2_zpsmhy192k3.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h10_zpsjmsvrzkb.png", "/h10_zpsjipg4ity.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h11_zps1lgv2adb.png", "/h11_zpslfvrmb3h.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h13_zpslciprnfu.png", "/h13_zpsqsg2owp2.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h18_zpspognpbrm.png", "/h18_zpsh0vjt10i.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/h34_zpscdvmswwe.png", "/h34_zpsbawprmq8.png", "PhotoObject/Tattoo"));
        photoObject.add(new FrameImage("/Thumb/a_zpsxziiwigt.png", "com.example.tattooforphoto", "PhotoObject/Tattoo"));

        return arrayList0;

    }

    // Shows a toast of the given type: 1 success, 2 warning, 3 error, 4 info, 5 default, 6 confusing.
    public static void showToast(int defaultLength, int type, Context context, String message) {
        // The toast is created before the switch, so setDuration and show run for any type. Types
        // 1 to 6 each inflate their own layout, set the message, start the icon view's animation
        // and give the text white on a per-type background before attaching the view.
        Toast toast = new Toast(context);
        View view;
        TextView toastMessage;
        // Any type outside 1 to 6 reaches setDuration and show with no custom view attached.
        switch (type) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.success_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);

                SuccessToastView successToastView = view.findViewById(R.id.successView);
                successToastView.startAnim();
                toastMessage.setBackgroundResource(R.drawable.success_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.warning_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);
                // Type 2 keeps its icon view in the static warningToast field; the other types
                // keep theirs only in a local variable.
                warningToast = view.findViewById(R.id.warningView);
                warningToast.startAnim();
                toastMessage.setBackgroundResource(R.drawable.warning_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.error_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);
                ErrorToastView errorToastView = view.findViewById(R.id.errorView);
                errorToastView.startAnim();
                toastMessage.setBackgroundResource(R.drawable.error_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.info_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);

                InfoToastView infoToastView = view.findViewById(R.id.infoView);
                infoToastView.startAnim();
                toastMessage.setBackgroundResource(R.drawable.info_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.default_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);
                DefaultToastView defaultToastView = view.findViewById(R.id.defaultView);
                defaultToastView.startAnim();
                toastMessage.setBackgroundResource(R.drawable.default_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.confusing_toast_layout, null, false);
                toastMessage = view.findViewById(R.id.toastMessage);
                toastMessage.setText(message);
                ConfusingToastView confusingToastView = view.findViewById(R.id.confusingView);
                confusingToastView.startAnim();
                toastMessage.setBackgroundResource(R.drawable.confusing_toast);
                toastMessage.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            default:
                break;
        }
        // defaultLength goes straight to Toast.setDuration, which takes the platform's short or
        // long length constants.
        toast.setDuration(defaultLength);
        toast.show();
    }

    // Walks up the caller frames; stops at a dispatched frame and fails if an undispatched task is found.
    public static final UndispatchedTask findContextElement(Resumable continuation, ContextMap context) {
        // A continuation that is not a stack frame, or a context without the undispatched key,
        // returns null at once without walking.
        if(!(continuation instanceof StackFrame)) {
            return null;
        }
        if(context.get(UndispatchedKey.KEY) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) continuation;
        UndispatchedTask task;
        // Walks callers until the current frame is a DispatchedFrame, the chain of callers ends,
        // or a caller is an UndispatchedTask. The starting frame is only tested for
        // DispatchedFrame, never for UndispatchedTask.
        while(true) {
            if(!(frame instanceof DispatchedFrame)) {
                frame = frame.caller();
                if(frame != null) {
                    if(frame instanceof UndispatchedTask) {
                        task = (UndispatchedTask) frame;
                        break;
                    }
                    continue;
                }
            }
            task = null;
            break;
        }
        // A found task leads to throw null, which Java turns into a NullPointerException, so a
        // normal return always yields null.
        if(task != null) {
            throw null;
        }
        return task;
    }

    @Override
    public void handleEvent(Object data, PhotoAdapter adapter) {
        Payload payload = (Payload)data;
    }
    @Override
    public void onStateChange(boolean enabled, Context context, StateCallback callback) {
    }

    // Returns the frame, a nanosecond time computed from bytes 10-11 at 48000 Hz, and the constant 80000000, each as 8 native-order bytes.
    public static  ArrayList toPacketList(byte [] originData){
        ByteBuffer AT_Buff = ByteBuffer.allocate(8);
        // Native order makes the eight bytes platform-dependent: little-endian hardware stores the
        // low byte first.
        AT_Buff.order(ByteOrder.nativeOrder());
        long AT;
        // Bytes 10 and 11 form an unsigned little-endian 16-bit index, with byte 11 as the high
        // byte. Example: byte 10 = 0x80 and byte 11 = 0xBB give 48000, and 48000 * 1000000000 /
        // 48000 = 1000000000. The array needs at least 12 bytes, or this read throws
        // ArrayIndexOutOfBoundsException.
        int sampleIdx = (( originData [ 11 ] & 0xFF ) << 8) | ( originData [ 10 ] & 0xFF ) ;
        // The L suffix makes the multiplication long, so even the largest index, 65535, yields
        // 1365312500 without overflow; the division truncates toward zero.
        AT = sampleIdx * 1000000000L / 48000L;
        ArrayList<byte [ ]> byteData = new ArrayList<byte [ ]>( 3 ) ;
        // The input array itself is stored, not a copy, so later writes to it show through the
        // returned list.
        byteData .add( originData );

        byteData. add( AT_Buff .putLong( AT ) .array( ) ) ;
        // putLong advanced the first buffer to its limit, so another putLong on it would throw
        // BufferOverflowException. A new buffer also keeps the two returned arrays separate.
        AT_Buff = ByteBuffer.allocate( 8);
        AT_Buff.order(ByteOrder.nativeOrder());
        byteData .add( AT_Buff .putLong( 0x4c4b400 ) .array() );
        return byteData;
    }
    public static AdSession createRtbAdView(final Context context, final int type,final int slotIndex, final AdRequestInfo request) {
        // Only an ActiveAdSession is begun and configured. Any other session is returned
        // untouched, and request is not read on that path.
        final AdSession session = createAdViewForType(context, type);
        if (!(session instanceof ActiveAdSession)) {
            return session;
        }
        session.begin();
        session.setSlot(slotIndex);
        // The tag is set only when it is non-empty and the whole tag matches the configured
        // pattern; Pattern.matches needs a full match, unlike the prefix test in hasAnyRegexMatch.
        // An invalid configured pattern throws PatternSyntaxException out of this method, since
        // nothing here catches it.
        if (!TextUtils.isEmpty(request.tag) && Pattern.matches(
                (String) SettingsHolder.instance.flags.get(AdConfigKeys.TAG_PATTERN),
                request.tag)) {
            session.setTag(request.tag);
        }

        return session;
    }

    /**
     * Returns whether any pattern in the array matches the start of the target.
     * @param jsonArray patterns
     * @param target text to test
     * @return true on the first match
     */
    public static boolean hasAnyRegexMatch(JSONArray jsonArray, String target) {
        // A null array or target means no match; an empty array also ends with false after zero
        // iterations.
        if (jsonArray == null || target == null){
            return false;
        }
        String patternString;
        Pattern pattern;
        for (int index = 0; index < jsonArray.length(); ++index){
            // optString turns non-string elements into their text form instead of throwing.
            patternString = jsonArray.optString(index);
            try {
                // The global flag decides, per pattern, whether compilation is case-insensitive.
                if(((Boolean) SettingsHolder.instance.flags
                        .get(AdConfigKeys.CASE_INSENSITIVE_REGEX)).booleanValue()) {
                    pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
                }else{
                    pattern = Pattern.compile(patternString);
                }
                // lookingAt anchors at the start of the target but not at its end. Example:
                // pattern "ad" matches target "adview" but not "myad".
                if(pattern.matcher(target).lookingAt()){
                    return true;
                }
            } catch (PatternSyntaxException e) {
                MobileAdsCore.instance.reporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
            }
        }

        return false;
    }

    /**
     * @return an active session when the flag for the type is on, an empty one otherwise
     */
    public static AdSession createAdViewForType(final Context context, final int mediationType) {
        // When ad-session support is off, every type gets an EmptyAdSession.
        if (!AdSessionSupport.isEnabled()){
            return new EmptyAdSession();
        }
        Flag flagForType;
        // The switch is on mediationType minus 2, so each label is two below the real type. Types
        // 4, 5, 8, 9 and 10 use SECONDARY; 6 and 11 to 15 use TERTIARY; 7 uses PRIMARY; 22 and 23
        // use QUATERNARY. Example: type 7 gives 5 and selects PRIMARY. Any other type gets an
        // EmptyAdSession.
        switch (mediationType - 2) {
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                flagForType = AdSessionFlags.SECONDARY;
                break;
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                flagForType = AdSessionFlags.TERTIARY;
                break;
            case 5:
                flagForType = AdSessionFlags.PRIMARY;
                break;
            case 20:
            case 21:
                flagForType = AdSessionFlags.QUATERNARY;
                break;
            default:
                return new EmptyAdSession();
        }
        // An ActiveAdSession is built only when the selected flag is true, and it receives the
        // original type, not the shifted value.
        if ((Boolean) flagForType.get()) {
            return new ActiveAdSession(context, mediationType);
        }
        return new EmptyAdSession();
    }

    /**
     * @param configOfParent config holding the entries
     * @param key text matched against the including and excluding patterns
     * @param value name of the entry array
     * @return the effective_ad_unit_id of the first matching entry, or an empty string
     */
    public static String getEffectiveAdUnitId(JSONObject configOfParent, String key, String value) {
        // A null config returns an empty string, as does a missing array, no matching entry, or a
        // matching entry without the key.
        if(configOfParent == null){
            return "";
        }

        final JSONArray optJSONArray = configOfParent.optJSONArray(value);
        if(optJSONArray != null){
            JSONObject entry;
            JSONArray including;
            JSONArray excluding;
            // Entries are tried in array order, and the first match wins. An entry needs a
            // matching including pattern and no matching excluding pattern. A missing including
            // list never matches, while a missing excluding list excludes nothing. Example:
            // including ["home"] with excluding ["home_banner"] accepts key home_feed but rejects
            // home_banner_top.
            for(int index = 0; index < optJSONArray.length(); ++index){
                entry = optJSONArray.optJSONObject(index);
                // Elements that are not JSON objects come back null from optJSONObject and are
                // skipped.
                if(entry != null){
                    including = entry.optJSONArray("including");
                    excluding = entry.optJSONArray("excluding");
                    if(hasAnyRegexMatch(including, key)
                            && !hasAnyRegexMatch(excluding, key)){
                        return entry.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

}
