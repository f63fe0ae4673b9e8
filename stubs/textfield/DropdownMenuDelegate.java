package textfield;

/**
 * Stand-in for material's dropdown end icon; there is no dropdown to open.
 */
public class DropdownMenuDelegate {

    public void toggleDropdown() {
    }
}
