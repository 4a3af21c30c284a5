/*
 * Abstract holder for the index screen's three bottom image views and its pager, each stored once
 * in the constructor as a final field; the local field count goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyViewPager;

public abstract class IndexBaseBinding extends ViewDataBinding {

  public final ImageView bottomHome;

  public final ImageView bottomMine;

  public final ImageView bottomNetworkSecurity;

  public final MyViewPager viewPager;

  public IndexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomHome, ImageView bottomMine, ImageView bottomNetworkSecurity,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHome = bottomHome;
    this.bottomMine = bottomMine;
    this.bottomNetworkSecurity = bottomNetworkSecurity;
    this.viewPager = viewPager;
  }

}
