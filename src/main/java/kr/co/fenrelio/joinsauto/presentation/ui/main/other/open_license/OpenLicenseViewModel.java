package kr.co.fenrelio.joinsauto.presentation.ui.main.other.open_license;

import app.main.MainViewModel;

/** The licences screen makes no requests; its view model only carries the base's signals. */
public final class OpenLicenseViewModel extends MainViewModel {}
