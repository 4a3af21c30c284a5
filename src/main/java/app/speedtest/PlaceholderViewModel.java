package app.speedtest;

import app.viewmodel.BaseViewModel;

/**
 * No state of its own: PingTestActivity only needs a view model for the base class's events.
 */
public class PlaceholderViewModel extends BaseViewModel {

}
