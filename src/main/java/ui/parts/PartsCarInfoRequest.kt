package ui.parts

/** The request block of PartsViewModel.loadCarInfo: the searched car's details and same-car count. */
class PartsCarInfoRequest(
    private val viewModel: PartsViewModel,
    private val csNo: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.repository.loadPartsCarInfo(viewModel.mKey, csNo)
}
