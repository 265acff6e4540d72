package app.image.transform;

public final class CropTypes
{
    // Crop types are coded as 1 = TOP, 2 = CENTER, 3 = BOTTOM
    public static String cropTypeName(int cropType)
    {
        switch (cropType)
        {
            case 1:
                return "TOP";
            case 2:
                return "CENTER";
            case 3:
                return "BOTTOM";
            default:
                // Unknown codes give the text "null", not a null reference.
                return "null";
        }
    }
}
