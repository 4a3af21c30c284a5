/*
 * Holds final references to the twelve TextViews of the CPU tab, so code filling the tab reaches
 * each row by field instead of by view lookup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the CPU tab. The constructor order is cache, frequency, l1i, l1d, l2, l3, logical
 * cores, name, number, physical cores, physical cores max, type.
 */
public abstract class CpuInfoBaseBinding extends ViewDataBinding {

  public final TextView cacheLineView;

  public final TextView cpuFreqView;

  public final TextView l1iCacheView;

  public final TextView l1dCacheView;

  public final TextView l2CacheView;

  public final TextView l3CacheView;

  public final TextView logicalCoreView;

  public final TextView cpuNameView;

  public final TextView coreCountView;

  public final TextView physicalCoreView;

  public final TextView maxPhysicalCoreView;

  public final TextView abiView;

  /**
   * All twelve parameters are TextViews, so the compiler cannot catch a swapped pair: each one is
   * stored in the field of the same position, and a subclass must pass views in exactly this order
   * or a value shows in the wrong row.
   */
  public CpuInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheLineView, TextView cpuFreqView, TextView l1iCacheView, TextView l1dCacheView,
      TextView l2CacheView, TextView l3CacheView, TextView logicalCoreView,
      TextView cpuNameView, TextView coreCountView, TextView physicalCoreView,
      TextView maxPhysicalCoreView, TextView abiView) {
    // The first three arguments go to ViewDataBinding unchanged; the views are stored only
    // afterwards, since the super call must come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheLineView = cacheLineView;
    this.cpuFreqView = cpuFreqView;
    this.l1iCacheView = l1iCacheView;
    this.l1dCacheView = l1dCacheView;
    this.l2CacheView = l2CacheView;
    this.l3CacheView = l3CacheView;
    this.logicalCoreView = logicalCoreView;
    this.cpuNameView = cpuNameView;
    this.coreCountView = coreCountView;
    this.physicalCoreView = physicalCoreView;
    this.maxPhysicalCoreView = maxPhysicalCoreView;
    this.abiView = abiView;
  }

}
