package app.sell

import faqdetail.FaqDetailViewModel
import ui.parts.PartsViewModel

suspend fun sellFetch(viewModel: SellViewModel, csKey: String, tsKey: String): Any? {
    // The same searchCar call as partsFetch, differing only in the empty last argument.
    return viewModel.repository.searchCar(viewModel.mKey, csKey, tsKey, "")
}

suspend fun faqFetch(viewModel: FaqDetailViewModel, carType: String, programKey: String): Any? {
    return viewModel.loader.getFaqDetail(carType, programKey)
}

suspend fun partsFetch(viewModel: PartsViewModel, csKey: String, tsKey: String): Any? {
    return viewModel.repository.searchCar(viewModel.mKey, csKey, tsKey, "parts")
}
