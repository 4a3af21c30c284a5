package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the CPU tab. The constructor order is cache, frequency, l11, l1d, l2, l3, logical
 * cores, name, number, physical cores, physical cores max, type.
 */
public abstract class CpuInfoBaseBinding extends ViewDataBinding {

  public final TextView cacheLineView;

  public final TextView cpuFreqView;

  public final TextView l1CacheView;

  public final TextView l2CacheView;

  public final TextView l3CacheView;

  public final TextView extraCacheView;

  public final TextView onlineCpuView;

  public final TextView cpuHardwareView;

  public final TextView coreCountView;

  public final TextView maxFreqView;

  public final TextView minFreqView;

  public final TextView abiView;

  public CpuInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cacheLineView, TextView cpuFreqView, TextView l1CacheView, TextView l2CacheView,
      TextView l3CacheView, TextView extraCacheView, TextView onlineCpuView,
      TextView cpuHardwareView, TextView coreCountView, TextView maxFreqView,
      TextView minFreqView, TextView abiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheLineView = cacheLineView;
    this.cpuFreqView = cpuFreqView;
    this.l1CacheView = l1CacheView;
    this.l2CacheView = l2CacheView;
    this.l3CacheView = l3CacheView;
    this.extraCacheView = extraCacheView;
    this.onlineCpuView = onlineCpuView;
    this.cpuHardwareView = cpuHardwareView;
    this.coreCountView = coreCountView;
    this.maxFreqView = maxFreqView;
    this.minFreqView = minFreqView;
    this.abiView = abiView;
  }

}
