/*
 * Sends the chosen series with csNo and tsKey through each view model's repository; the last
 * argument is empty for selling and "parts" for parts.
 */
package app.sell

import ui.parts.PartsViewModel

suspend fun sellPartsSubmit(viewModel: SellViewModel, csNo: Int, tsKey: String, seriesNo: String): Any? {
    return viewModel.repository.selectSeries(viewModel.mKey, csNo, tsKey, seriesNo, "")
}

suspend fun partsPartsSubmit(viewModel: PartsViewModel, csNo: Int, tsKey: String, seriesNo: String): Any? {
    return viewModel.repository.selectSeries(viewModel.mKey, csNo, tsKey, seriesNo, "parts")
}
